/*
 * Sets up the process-wide state before any screen runs. It publishes the application Context,
 * restores the saved language into AdConfig, and builds one Retrofit ApiService. It then wraps
 * that service and the application in an ActivityComponent, which the base screens fetch through
 * getAppComponent() to inject their dependencies.
 */
package com.welvotra.fiction;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.welvotra.fiction.api.ApiService;
import com.welvotra.fiction.base.Constant;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.utils.SpStorage;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's one ActivityComponent, whose ApiService talks to Constant.API_BASE_URL and
 * delivers its answers on the main thread.
 */
public class ReaderApplication extends Application {
    /**
     * Set at the start of onCreate, so it is null only before the application is created;
     * CacheManager reads it.
     */
    public static Context appContext;
    private ActivityComponent appComponent;

    /**
     * Runs once per process before any activity, so everything set here is ready when
     * BaseActivity.onCreate asks for the component.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // The key "Lan" is read with "zh" as the fallback argument, so a first launch starts in
        // simplified Chinese.
        AdConfig.language = SpStorage.getString(this, "Lan", "zh");
        // Bound to the main looper so posted work runs on the UI thread whatever thread Retrofit
        // finishes on.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Retrofit rejects a base URL that does not end in "/", so Constant.API_BASE_URL must keep
        // its trailing slash.
        final ApiService apiService = new Retrofit.Builder()
                .baseUrl(Constant.API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // Every Retrofit Callback goes through here, which is why presenters may
                        // touch views inside onResponse.
                        mainHandler.post(command);
                    }
                })
                .build().create(ApiService.class);
        // Written by hand rather than built by Dagger; the same ApiService instance is returned on
        // every call, so all screens share one.
        appComponent = new ActivityComponent() {
            @Override
            public ApiService apiService() {
                return apiService;
            }

            @Override
            public Context context() {
                return ReaderApplication.this;
            }
        };
    }

    /**
     * Null only before onCreate has run.
     */
    public ActivityComponent getAppComponent() {
        return appComponent;
    }
}
