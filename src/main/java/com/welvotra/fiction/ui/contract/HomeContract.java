/*
 * Home view callbacks: one for each loaded item (chapter ad, share config, WRConfig) and one each
 * for sync success and sync failure.
 */
package com.welvotra.fiction.ui.contract;

import com.welvotra.fiction.bean.ChapterMiddleAd;
import com.welvotra.fiction.bean.ShareConfig;
import com.welvotra.fiction.bean.WRConfig;

public interface HomeContract {

    interface HomeView {
        void onChapterAdLoaded(ChapterMiddleAd ad);

        void onShareConfigLoaded(ShareConfig config);

        void onWRConfigLoaded(WRConfig config);

        void onSyncSuccess();

        void onSyncFailed();
    }
}
