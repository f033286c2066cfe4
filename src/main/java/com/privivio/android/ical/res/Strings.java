/*
 * Holds int identifiers for the text the app shows, from dialog buttons and login labels to
 * license errors, calendar field captions and help pages. Fields given a value at their
 * declaration are compile-time constants that Java copies into the classes using them. Fields
 * assigned in the static block are not constants, so other classes read them from this class at
 * run time. Together the fields cover 2130968576 through 2130968628, and each value is used once.
 */
package com.privivio.android.ical.res;

/**
 * identifier for strings used by specific androidApps.
 * 
 */
public final class Strings {
    // the following Identifiers must be set
    public static final int license_check;
    public static final int license_check_failed;
    public static final int not_imported_in_demo;
    public static final int parsing;
    public static final int cal_no_begin;
    public static final int cal_no_end;
    public static final int cal_no_location;
    public static final int cal_no_summary;
    public static final int txt_found_several_calendars;
    public static final int txt_found_one_entry;

    // dialog
    public static final int no = 2130968577;
    public static final int yes = 2130968576;

    public static final int close = 2130968578;
    public static final int quit = 2130968579;

    public static final int never = 2130968580;
    public static final int cancel = 2130968582;
    public static final int ok = 2130968581;

    // login dialog
    public static final int apit_login_dialog_title = 2130968590;
    public static final int apit_login_dialog_intro = 2130968591;
    public static final int apit_login_dialog_emailAddress = 2130968592;
    public static final int apit_login_dialog_password = 2130968593;
    public static final int apit_login_dialog_remember = 2130968594;
    public static final int apit_login_button_login = 2130968595;
    public static final int apit_login_button_cancel = 2130968596;
    /**
     * LicenseChecker.showError builds a long toast from this text, a colon and a space, and one of
     * the license_error messages below. The toast appears only when the callback reports licensed
     * mode.
     */
    public static final int license_error_common = 2130968597;
    public static final int license_error_invalid_package = 2130968598;
    public static final int license_error_not_market_managed = 2130968599;
    public static final int license_error_invalid_public_key = 2130968600;
    public static final int license_error_server_failure = 2130968601;
    public static final int license_error_not_connected = 2130968602;
    /**
     * Fallback message for any error value that no case in showError matches.
     */
    public static final int license_error_else = 2130968603;
    /**
     * Chosen for ELSE_BUT_ALLOW, the one error for which showError still calls onFinished(true)
     * instead of onError.
     */
    public static final int license_error_else_but_allow = 2130968604;
    public static final int imported_with = 2130968617;
    public static final int app_name = 2130968605;

    public static final int arrowNext = 2130968584;
    public static final int arrowPrevious = 2130968583;

    public static final int cal_begin = 2130968606;
    public static final int cal_end = 2130968607;
    public static final int cal_location = 2130968608;

    public static final int demo_question;
    public static final int help1;
    public static final int help2;
    public static final int help3;
    // intro string
    public static final int start_text;
    public static final int start_text_btn = 2130968585;
    public static final int txt_hint;
    public static final int parser_exception;
    public static final int unknown_error;
    public static final int empty_ical;
    public static final int no_app_market = 2130968586;
    public static final int rating_question = 2130968587;
    public static final int hint_dialog = 2130968588;
    public static final int hint_dialog_do_not_show_again = 2130968589;
    
    static {
        license_check = 2130968614;
        license_check_failed = 2130968615;
        not_imported_in_demo = 2130968616;
        parsing = 2130968613;
        cal_no_begin = 2130968610;
        cal_no_end = 2130968611;
        cal_no_location = 2130968612;
        cal_no_summary = 2130968609;
        txt_found_several_calendars = 2130968618;
        txt_found_one_entry = 2130968619;

        // demo_question through help3 take the top four values, 2130968625 to 2130968628, so the
        // help pages follow in order help1, help2, help3.
        demo_question = 2130968625;
        help1 = 2130968626;
        help2 = 2130968627;
        help3 = 2130968628;
        start_text = 2130968624;
        empty_ical = 2130968623;
        unknown_error = 2130968622;
        parser_exception = 2130968621;
        txt_hint = 2130968620;
    }
}
