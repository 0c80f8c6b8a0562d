// Stand-in for the ad service (not rebuilt here): it loads and shows no ad, it only logs each request.
package com.welvotra.fiction.manager;

import android.content.Context;
import android.util.Log;

public class AdManager {
    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public void initInterAd(Context context) {
        Log.i("AdManager", "initInterAd");
    }

    public void showInterAd(Context context) {
        Log.i("AdManager", "showInterAd");
    }
}
