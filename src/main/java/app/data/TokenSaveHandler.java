/*
 * Success consumer for updateUser: it logs the response under the AppUpdater's tag and stores the
 * token given to its constructor under the "token" key only when statusCode is 200.
 */
package app.data;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class TokenSaveHandler<T> implements Consumer {
    public final AppUpdater repository;
    public final String token;

    public TokenSaveHandler(AppUpdater repository, String token) {
        this.repository = repository;
        this.token = token;
    }

    @Override
    public void accept(Object baseResponse) {
        BaseResponse response = (BaseResponse) baseResponse;
        String tag = this.repository.tag;
        Log.i(tag, "sendToken: " + response);
        if (response.statusCode == 200) {
            // commit() writes the preferences synchronously on the calling thread; any other
            // status leaves the stored value unchanged.
            this.repository.prefs.edit().putString("token", this.token).commit();
        }
    }
}
