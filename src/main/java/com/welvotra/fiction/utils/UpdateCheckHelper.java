/*
 * Declares only a callback that signals the end of an update check.
 */
package com.welvotra.fiction.utils;

public class UpdateCheckHelper {

    public interface UpdateCallback {
        void onCheckFinished();
    }
}
