/*
 * Process-wide mutable settings that any screen reads or overwrites directly.
 */
package com.welvotra.fiction;

/**
 * App-wide settings shared by the screens: the language code ("zh", "rTW" or "en") and the share
 * URL.
 */
public class AdConfig {
    /**
     * ReaderApplication.onCreate replaces this default with the stored choice before any screen
     * starts.
     */
    public static String language = "zh";
    /**
     * Null until some code assigns it, so readers must check for null.
     */
    public static String shareUrl;
}
