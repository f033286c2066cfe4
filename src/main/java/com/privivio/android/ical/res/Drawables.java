/*
 * Holds int identifiers for images; ical_shape is a compile-time constant, while the four set in
 * the static block are read at run time.
 */
package com.privivio.android.ical.res;

/**
 * identifier for images used by the ical app.
 * 
 */
public final class Drawables {
    public static final int ical_shape = 2130837505;

    public static final int promo;
    public static final int sc1;
    public static final int sc2;
    public static final int sc3;

    static {
        promo = 2130837506;
        sc1 = 2130837507;
        sc2 = 2130837508;
        sc3 = 2130837509;
    }
}
