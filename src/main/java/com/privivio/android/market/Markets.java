package com.privivio.android.market;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper for defining a proper order of MarketTypes for your app.
 */
public final class Markets
{
    /**
     * List order is the order openMarket tries: Android Market first, then AndroidPIT App Center.
     */
    public static final List markets;

    static
    {
        markets = new ArrayList<MarketType>(2);
        markets.add(MarketType.ANDROID_MARKET);
        markets.add(MarketType.ANDROIDPIT_APP_CENTER);
    }
}
