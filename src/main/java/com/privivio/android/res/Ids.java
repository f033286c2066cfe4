/*
 * Holds int identifiers for views shared by apps: hint and input dialogs, start screen, login form
 * and help pager. Fields set at declaration are compile-time constants copied into callers, while
 * those in the static block are read from this class at run time. Each value equals the field of
 * the same name in the ical ViewIds class.
 */
package com.privivio.android.res;

/**
 * list of view identifiers used for generic resources among applications.
 * 
 */
public final class Ids {
    // hint dialog
    public static final int txtHintDialog = 2131099663;
    public static final int cbHintDialog = 2131099664;

    // input text dialog
    public static final int layout_root = 2131099665;
    public static final int txtInputTextDialog = 2131099666;
    public static final int btnInputTextDialogOk = 2131099667;
    public static final int btnInputTextDialogCancel = 2131099668;
    // start screen
    public static final int startHeader = 2131099669;
    public static final int imgPromoPicture = 2131099670;
    public static final int txtStartText = 2131099671;
    public static final int btnStartShowMeHow = 2131099672;
    public static final int btnStartQuit = 2131099673;

    public static final int editEmailAddress;
    public static final int editPassword;
    public static final int checkBoxRemember;
    public static final int imgScreenShots;
    public static final int txtDescription;
    public static final int btnHelpBack;
    public static final int btnHelpClose;
    public static final int btnHelpForward;

    static {
        // The values skip 2131099654 to 2131099657, which ViewIds gives to its event text views.
        editEmailAddress = 2131099651;
        editPassword = 2131099652;
        checkBoxRemember = 2131099653;
        imgScreenShots = 2131099658;
        txtDescription = 2131099659;
        btnHelpBack = 2131099660;
        btnHelpClose = 2131099661;
        btnHelpForward = 2131099662;
    }
}
