/*
 * Drives the home screen's network work: it fills the shared device-info record, fetches the
 * share, WR and chapter-ad configs, pulls the bookshelf into the local collection store and sends
 * the device record to the server. Every request is asynchronous, and each callback checks mView
 * because the view can detach while a call is pending. init() should run before
 * submitRegisterInfo(), since both use the same AppDeviceInfo instance and only init() writes its
 * fields.
 */
package com.welvotra.fiction.ui.presenter;

import android.os.Build;
import android.provider.Settings;

import com.welvotra.fiction.AdConfig;
import com.welvotra.fiction.ReaderApplication;
import com.welvotra.fiction.api.ApiService;
import com.welvotra.fiction.base.BasePresenter;
import com.welvotra.fiction.bean.AppDeviceInfo;
import com.welvotra.fiction.bean.ChapterMiddleAd;
import com.welvotra.fiction.bean.RecommendBooks;
import com.welvotra.fiction.bean.ShareConfig;
import com.welvotra.fiction.bean.WRConfig;
import com.welvotra.fiction.manager.CollectionsManager;
import com.welvotra.fiction.ui.contract.HomeContract;
import com.welvotra.fiction.utils.VersionUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the home screen's remote configs and the bookshelf. Answers reach the view only while it
 * is attached.
 */
public class MainPresenter extends BasePresenter<HomeContract.HomeView> {

    @Inject
    public MainPresenter(ApiService bookApi) {
        super(bookApi);
    }

    /**
     * Writes into the singleton in place instead of building a new record, so every later reader
     * of AppDeviceInfo.getInstance() sees these values.
     */
    public void init() {
        AppDeviceInfo info = AppDeviceInfo.getInstance();
        // Relies on ReaderApplication.appContext already being set when this runs.
        info.deviceId = Settings.Secure.getString(ReaderApplication.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        info.model = Build.MODEL;
        info.osVersion = Build.VERSION.RELEASE;
        info.versionName = VersionUtils.getVersionName();
        info.language = AdConfig.language;
    }

    /**
     * The two requests are independent, so their answers may reach the view in either order.
     */
    public void loadConfig() {
        bookApi.getShareConfig().enqueue(new Callback<ShareConfig>() {
            @Override
            public void onResponse(Call<ShareConfig> call, Response<ShareConfig> response) {
                if (mView != null && response.isSuccessful()) {
                    // A successful response can still carry a null body, which is handed to the
                    // view as is.
                    mView.onShareConfigLoaded(response.body());
                }
            }

            // Failures are ignored; the view keeps whatever config it already had.
            @Override
            public void onFailure(Call<ShareConfig> call, Throwable t) {
            }
        });
        bookApi.getWRConfig().enqueue(new Callback<WRConfig>() {
            @Override
            public void onResponse(Call<WRConfig> call, Response<WRConfig> response) {
                if (mView != null && response.isSuccessful()) {
                    mView.onWRConfigLoaded(response.body());
                }
            }

            @Override
            public void onFailure(Call<WRConfig> call, Throwable t) {
            }
        });
    }

    public void loadAdConfig() {
        bookApi.getChapterMiddleAd().enqueue(new Callback<ChapterMiddleAd>() {
            @Override
            public void onResponse(Call<ChapterMiddleAd> call, Response<ChapterMiddleAd> response) {
                if (mView != null && response.isSuccessful()) {
                    mView.onChapterAdLoaded(response.body());
                }
            }

            @Override
            public void onFailure(Call<ChapterMiddleAd> call, Throwable t) {
            }
        });
    }

    /**
     * The server's shelf replaces the local one.
     */
    public void syncBookShelf() {
        bookApi.getBookshelf().enqueue(new Callback<List<RecommendBooks>>() {
            @Override
            public void onResponse(Call<List<RecommendBooks>> call, Response<List<RecommendBooks>> response) {
                // A non-success status or a missing body is routed to onFailure with a null
                // Throwable, so the view gets the same onSyncFailed signal as for a network error.
                if (!response.isSuccessful() || response.body() == null) {
                    onFailure(call, null);
                    return;
                }
                // The store is written even when no view is attached, so the sync still takes
                // effect after the screen is gone.
                CollectionsManager.getInstance().putCollectionList(response.body());
                if (mView != null) {
                    mView.onSyncSuccess();
                }
            }

            @Override
            public void onFailure(Call<List<RecommendBooks>> call, Throwable t) {
                if (mView != null) {
                    mView.onSyncFailed();
                }
            }
        });
    }

    public void submitRegisterInfo() {
        // Sends whatever fields the device record holds at call time; before init() they are
        // unset.
        bookApi.submitRegisterInfo(AppDeviceInfo.getInstance()).enqueue(IGNORE_ANSWER);
    }
}
