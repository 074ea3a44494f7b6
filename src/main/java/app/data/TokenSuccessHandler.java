/*
 * Success consumer for authenticate that branches on the status code: 200 copies the returned
 * token into AppUpdater.token, 401 shows the update dialog, and any other code is only logged.
 */
package app.data;

import android.util.Log;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class TokenSuccessHandler<T> implements Consumer {
    public final AppUpdater repository;

    public TokenSuccessHandler(AppUpdater repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Object tokenResponse) {
        TokenResponse response = (TokenResponse) tokenResponse;
        String tag = this.repository.tag;
        Log.i(tag, "sendToken: " + response.statusCode);
        int statusCode = response.statusCode;
        if (statusCode != 200) {
            if (statusCode == 401) {
                AppUpdater.showUpdateDialog(this.repository);
            }
        } else {
            AppUpdater appUpdater = this.repository;
            TokenData tokenData = response.data;
            // With status 200, a null data field throws NullPointerException here, and a null
            // token reaches the Kotlin check below and throws instead of being stored.
            String str = tokenData.token;
            if (str != null) {
                appUpdater.token = str;
                return;
            }
            Intrinsics.checkParameterIsNotNull(str, "<set-?>");
            throw null;
        }
    }
}
