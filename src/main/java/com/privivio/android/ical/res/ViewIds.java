/*
 * Holds int identifiers for the views of the calendar list, event fields, login form, help pager,
 * hint and input dialogs and start screen. Values set at declaration are compile-time constants
 * copied into callers, while those assigned in the static block are read from this class at run
 * time. The fields span 2131099648 through 2131099673 with no value repeated. Every field that Ids
 * also declares carries the same value there.
 */
package com.privivio.android.ical.res;

/**
 * identifier for views used by specific ical androids App.
 * 
 */
public final class ViewIds {
    // the following view ids must be assigned.
    public static final int calendarListView;
    public static final int headerText;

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

    public static final int textHint;
    public static final int textSummary;
    public static final int textBegin;
    public static final int textEnd;
    public static final int textLocation;

    public static final int editEmailAddress;
    public static final int editPassword;
    public static final int checkBoxRemember;
    public static final int imgScreenShots;
    public static final int txtDescription;
    public static final int btnHelpBack;
    public static final int btnHelpClose;
    public static final int btnHelpForward;

    static {
        calendarListView = 2131099650;
        headerText = 2131099648;

        // textHint sits between headerText and calendarListView at 2131099649, while the four
        // event text views take 2131099654 to 2131099657.
        textHint = 2131099649;
        textSummary = 2131099654;
        textBegin = 2131099655;
        textEnd = 2131099656;
        textLocation = 2131099657;
        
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
