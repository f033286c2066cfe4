/*
 * Gives subclasses typed read and write access to the app's default SharedPreferences, bound once
 * in the constructor from the given context. Each write opens its own editor and commits at once,
 * so the value is stored before the put method returns.
 */
package com.privivio.android.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Helper class for easier access to the default SharedPreferences
 * 
 * @see PreferenceManager
 */
public abstract class SharedPreferenceHelper {
    private SharedPreferences preferences;

    protected SharedPreferenceHelper(final Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * persist int
     */
    protected final void putInt(final String key, final int value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt(key, value);
        // commit returns false if the write failed, and that result is dropped here.
        editor.commit();
    }

    /**
     * persist boolean
     */
    protected final void putBoolean(final String key, final boolean value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * read int
     */
    protected final int getInt(final String key, final int defValue) {
        // defValue comes back only when the key is absent.
        return this.preferences.getInt(key, defValue);
    }

    /**
     * read boolean
     */
    protected final boolean getBoolean(final String key, final boolean defValue) {
        return this.preferences.getBoolean(key, defValue);
    }
}
