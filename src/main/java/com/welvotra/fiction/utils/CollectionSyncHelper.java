/*
 * Runs a repeating timer on a main-thread Handler: start() notifies the listener and schedules
 * syncTask, which calls onSyncRequested and reschedules itself until stop() removes it. The
 * listener must be set before start(), because none of these calls check it for null.
 */
package com.welvotra.fiction.utils;

import android.content.Context;
import android.os.Handler;

/**
 * Asks its listener for a bookshelf upload every SYNC_INTERVAL ms between start() and stop().
 */
public class CollectionSyncHelper {
    /**
     * 10 × 60 × 1000 = 600000 ms, ten minutes; the first request comes one interval after start(),
     * not at once.
     */
    public static final long SYNC_INTERVAL = 10 * 60 * 1000;

    private final Handler handler;
    private CollectionSyncListener listener;

    public interface CollectionSyncListener {
        void onStarted();

        void onStopped();

        void onSyncRequested();
    }

    private final Runnable syncTask = new Runnable() {
        @Override
        public void run() {
            listener.onSyncRequested();
            handler.postDelayed(this, SYNC_INTERVAL);
        }
    };

    public CollectionSyncHelper(Context context) {
        // Bound to the main looper, so syncTask and its listener callbacks run on the UI thread.
        this.handler = new Handler(context.getMainLooper());
    }

    public void setListener(CollectionSyncListener listener) {
        this.listener = listener;
    }

    public void start() {
        listener.onStarted();
        handler.postDelayed(syncTask, SYNC_INTERVAL);
    }

    public void stop() {
        // removeCallbacks clears every pending post of syncTask, including extra ones queued by
        // repeated start() calls.
        handler.removeCallbacks(syncTask);
        listener.onStopped();
    }
}
