/*
 * Android service whose only state is the static canceled flag, shared across the process:
 * cancel() sets it, and every start command clears it.
 */
package com.welvotra.fiction.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs while the home screen lives, for book downloads. cancel() marks the pending downloads
 * cancelled; a new start clears the mark.
 */
public class DownloadBookService extends Service {
    public static boolean canceled;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        canceled = false;
        // The system does not recreate this service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void cancel() {
        canceled = true;
    }
}
