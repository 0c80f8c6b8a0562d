// Stand-in for the analytics service's SDK (not available here): it only logs each event.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", eventId);
    }

    public static void onEvent(Context context, String eventId, String value) {
        Log.i("MobclickAgent", eventId + " " + value);
    }
}
