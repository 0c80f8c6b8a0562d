/*
 * Reads one string from the app's manifest meta-data and returns the empty string whenever the
 * lookup throws.
 */
package com.welvotra.fiction.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The distribution channel, from the manifest's meta-data UMENG_CHANNEL.
 */
public class ChannelUtils {

    public static String getChannel(Context context) {
        try {
            // With no meta-data bundle this throws and so yields the empty string; a bundle
            // without the key returns null instead.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("UMENG_CHANNEL");
        } catch (Exception e) {
            return "";
        }
    }
}
