/*
 * Fetches the server's "version" JSON through RequestHelper and writes its four fields into
 * SpStorage as strings. It always calls the given UpdateCallback from onFinish. Callers read the
 * pre_ keys afterwards rather than getting the values passed to them.
 */
package com.welvotra.fiction;

import android.content.Context;

import com.google.gson.JsonObject;
import com.welvotra.fiction.base.Constant;
import com.welvotra.fiction.utils.RequestHelper;
import com.welvotra.fiction.utils.SpStorage;
import com.welvotra.fiction.utils.UpdateCheckHelper;

/**
 * Asks the server for the newest version and stores it as pre_vc, pre_info, pre_url and
 * pre_force. The callback runs on the main thread after every check, also a failed one, so it
 * then reads the values of the last successful check.
 */
public class UpdateChecker {

    /**
     * Returns at once; the result arrives later through the callback.
     */
    public static void check(final Context context, final UpdateCheckHelper.UpdateCallback callback) {
        // The path "version" is joined onto API_BASE_URL by plain concatenation, so it relies on
        // the base ending in "/".
        new RequestHelper<JsonObject>().request(Constant.API_BASE_URL + "version", JsonObject.class, new RequestHelper.RequestCallback() {
            // This is the only place the caller hears back, whether the check worked or not.
            @Override
            public void onFinish() {
                callback.onCheckFinished();
            }

            // Left empty on purpose: a failed check keeps the previously stored pre_ values
            // untouched.
            @Override
            public void onError() {
            }

            // All four keys are written in one pass, so after a success they always describe the
            // same answer.
            @Override
            public void onSuccess(Object result) {
                // The result is cast to JsonObject because the request above was made with
                // JsonObject.class.
                JsonObject version = (JsonObject) result;
                // getAsString turns numbers and booleans into text, so a vc of 12 is stored as
                // "12" and force true as "true".
                SpStorage.putString(context, "pre_vc", version.get("vc").getAsString());
                SpStorage.putString(context, "pre_info", version.get("info").getAsString());
                SpStorage.putString(context, "pre_url", version.get("url").getAsString());
                SpStorage.putString(context, "pre_force", version.get("force").getAsString());
            }
        });
    }
}
