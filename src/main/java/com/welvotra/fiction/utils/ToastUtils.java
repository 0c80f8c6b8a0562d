/*
 * Shows short and long toasts through the application context, so callers need no activity; one
 * static field lets a single toast replace its predecessor.
 */
package com.welvotra.fiction.utils;

import android.widget.Toast;

import com.welvotra.fiction.ReaderApplication;

public class ToastUtils {
    /**
     * Set and cancelled only by showSingleToast; the other methods never touch it.
     */
    private static Toast singleToast;

    /**
     * Replaces the toast this method showed last, so quick repeats do not queue up.
     */
    public static void showSingleToast(String text) {
        if (singleToast != null) {
            // Cancelling first hides the previous toast at once instead of letting it run out its
            // duration.
            singleToast.cancel();
        }
        singleToast = Toast.makeText(ReaderApplication.appContext, text, Toast.LENGTH_SHORT);
        singleToast.show();
    }

    public static void showLongToast(String text) {
        // These toasts are independent, so quick repeated calls show one after another.
        Toast.makeText(ReaderApplication.appContext, text, Toast.LENGTH_LONG).show();
    }

    public static void showToast(String text) {
        Toast.makeText(ReaderApplication.appContext, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        // Resolves the resource through the application context, then shows it short.
        showToast(ReaderApplication.appContext.getString(resId));
    }
}
