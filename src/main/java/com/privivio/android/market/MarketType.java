package com.privivio.android.market;

/**
 * Enum of currently supported Markets.
 */
public enum MarketType
{
    /**
     * Android Market
     */
    ANDROID_MARKET,
    /**
     * AndroidPIT App Center
     */
    ANDROIDPIT_APP_CENTER
}
