/*
 * Wraps the app's private settings preferences in one eager singleton that reads and writes
 * booleans and strings and reads ints, all through the application context.
 */
package com.welvotra.fiction.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvotra.fiction.ReaderApplication;

/**
 * The app's settings, in the "settings" preferences.
 */
public class PreferenceUtils {
    /**
     * Created at class load; the preferences object itself is fetched again on each call.
     */
    private static final PreferenceUtils instance = new PreferenceUtils();

    public static PreferenceUtils getInstance() {
        return instance;
    }

    /**
     * Looked up on every access through the static appContext, so that field must be set before
     * the first read or write.
     */
    private SharedPreferences sp() {
        return ReaderApplication.appContext.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply() updates memory at once and writes to disk later, so a read right after sees the
        // new value.
        sp().edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }
}
