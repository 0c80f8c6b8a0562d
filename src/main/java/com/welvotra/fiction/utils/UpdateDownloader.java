/*
 * Hands an APK download to the system DownloadManager and keeps the id of the last one started;
 * being a singleton, that id is shared by all callers.
 */
package com.welvotra.fiction.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads a new app version through the system DownloadManager.
 */
public class UpdateDownloader {
    private static final UpdateDownloader instance = new UpdateDownloader();
    /**
     * Overwritten by each download that starts; a failed attempt leaves the previous id.
     */
    private long downloadId = -1;

    public static UpdateDownloader getInstance() {
        return instance;
    }

    /**
     * -1 while no download was started.
     */
    public long getDownloadId() {
        return downloadId;
    }

    /**
     * Returns the new download's id, or -1 when it cannot start (a URL that is not http(s), or no
     * DownloadManager).
     */
    public long download(Context context, String url, int versionCode) {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // Saved in the app's external files download folder under a name built from the
            // version code, so versionCode 42 gives update-42.apk and each version gets its own
            // file.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "update-" + versionCode + ".apk");
            // The notification shows during the transfer and stays after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // enqueue returns at once with the id; the transfer runs in the system service.
            downloadId = manager.enqueue(request);
            return downloadId;
        } catch (Exception e) {
            // Any exception yields -1 and leaves downloadId as it was.
            return -1;
        }
    }
}
