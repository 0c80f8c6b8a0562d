/*
 * Static helpers over a second private preferences file; each takes the caller's context, so they
 * need no application-wide context field.
 */
package com.welvotra.fiction.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept in the "sp_storage" preferences. Missing keys read as -1, null or false.
 */
public class SpStorage {

    /**
     * Fetched on every call; the system hands back the same instance for the same file name, so
     * all helpers share its state.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("sp_storage", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key) {
        // -1 is also a storable value, so a stored -1 reads the same as a missing key.
        return sp(context).getInt(key, -1);
    }

    public static void putInt(Context context, String key, int value) {
        // apply() updates memory at once and queues the disk write.
        sp(context).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, null);
    }

    /**
     * For keys where null would be ambiguous; returns defaultValue when the key is missing.
     */
    public static String getString(Context context, String key, String defaultValue) {
        return sp(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * A stored false and a missing key read the same.
     */
    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }
}
