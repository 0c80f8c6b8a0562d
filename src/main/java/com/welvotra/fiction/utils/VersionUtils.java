/*
 * Reads the running app's version name from its own package info, returning an empty string if the
 * lookup throws.
 */
package com.welvotra.fiction.utils;

import android.content.Context;

import com.welvotra.fiction.ReaderApplication;

public class VersionUtils {

    public static String getVersionName() {
        Context context = ReaderApplication.appContext;
        try {
            // Flag 0 asks for the basic package info only, which includes versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
