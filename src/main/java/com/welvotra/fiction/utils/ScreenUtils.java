/*
 * Reads the display's pixel width and height from the application context's resources on each
 * call; appContext must already be set.
 */
package com.welvotra.fiction.utils;

import com.welvotra.fiction.ReaderApplication;

public class ScreenUtils {

    public static int getScreenWidth() {
        return ReaderApplication.appContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return ReaderApplication.appContext.getResources().getDisplayMetrics().heightPixels;
    }
}
