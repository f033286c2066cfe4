package com.privivio.android.ical.core.exception;

/**
 * Checked exception of the ical code; SafeAsyncTask's compute may throw it.
 */
public class ICalException extends Exception {

    public ICalException(final String msg) {
        super(msg);
    }
}
