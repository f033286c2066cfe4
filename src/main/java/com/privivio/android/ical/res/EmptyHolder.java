package com.privivio.android.ical.res;

/**
 * empty holder class without any identifiers.
 * 
 */
public final class EmptyHolder {
}
