package com.privivio.android.res;

/**
 * list of layout identifiers used for generic resources among applications.
 * 
 */
public final class Layouts {
    public static final int hint_dialog = 2130903044;
    public static final int inputtext_dialog = 2130903045;
    public static final int start = 2130903046;
    public static final int authenticate;
    public static final int help;

    static {
        authenticate = 2130903041;
        help = 2130903043;
    }
}
