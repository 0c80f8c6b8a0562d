/*
 * Fetches JSON over HTTP with one shared client, converts it with Gson and hands the outcome to
 * the main looper. request enqueues the call; the failure path and the response path both end in
 * deliver, where a null result becomes an error.
 */
package com.welvotra.fiction.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GETs a URL and parses its JSON into the given class. On the main thread, onSuccess (or onError
 * for a failed request or an empty answer) is called, then onFinish.
 */
public class RequestHelper<T> {
    /**
     * One client for every helper, so OkHttp's connection pool and dispatcher threads are reused.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper so callbacks may touch views.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface RequestCallback {
        void onFinish();

        void onError();

        /**
         * The parsed value arrives as Object, so callers cast it back to the class they asked for.
         */
        void onSuccess(Object result);
    }

    public void request(String url, final Class<T> resultClass, final RequestCallback callback) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A connection or I/O failure is delivered as null, which deliver turns into
                // onError.
                deliver(null, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result = null;
                try {
                    if (response.isSuccessful()) {
                        // Only a 2xx status is parsed; any other status leaves result null, and a
                        // body that does not fit the class throws into the empty catch, also
                        // leaving null.
                        result = new Gson().fromJson(response.body().string(), resultClass);
                    }
                } catch (Exception ignored) {
                } finally {
                    // Closing in finally releases the connection even when reading or parsing
                    // throws.
                    response.close();
                }
                deliver(result, callback);
            }
        });
    }

    private void deliver(final T result, final RequestCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Null covers every failure kind, so a callback cannot tell a network error from
                // an unparsable body.
                if (result == null) {
                    callback.onError();
                } else {
                    callback.onSuccess(result);
                }
                // Runs after either branch, so onFinish is the place for work that must happen
                // whatever the outcome.
                callback.onFinish();
            }
        });
    }
}
