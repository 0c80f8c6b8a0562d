package com.welvotra.fiction;

/**
 * App-wide settings shared by the screens: g is the language code ("zh", "rTW" or "en") and r the
 * share URL.
 */
public class AdConfig {
    public static String g = "zh";
    public static String r;
}
