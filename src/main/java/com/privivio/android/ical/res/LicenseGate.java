package com.privivio.android.ical.res;

public interface LicenseGate {
    // key bytes; replace with the application's own values
    public static final byte[] KEY_DATA = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    
    public Class getTargetClass();
    public boolean showCurrentScreenshot();
}
