package com.privivio.android.ical.res;

/**
 * list of layout identifiers used by the ical app.
 * 
 */
public final class Layouts {
    // this layout specifications come from com.privivio.android.res
    public static final int hint_dialog = 2130903044;
    public static final int inputtext_dialog = 2130903045;
    public static final int start = 2130903046;
    
    public static final int activity_main;
	public static final int authenticate;
	public static final int help;    
    public static final int component_view;

    static {
		activity_main = 2130903040;
		authenticate = 2130903041;
		help = 2130903043;
		component_view = 2130903042;
    }
}
