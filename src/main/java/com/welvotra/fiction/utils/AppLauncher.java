/*
 * Opens another installed app by package name, using the launch intent the package manager
 * resolves for it.
 */
package com.welvotra.fiction.utils;

import android.content.Context;
import android.content.Intent;

public class AppLauncher {

    /**
     * Starts the package's launcher activity; a package without one is not started.
     */
    public static void launch(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
