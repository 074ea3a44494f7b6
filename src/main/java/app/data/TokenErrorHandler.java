/*
 * Error consumer for the authenticate call: it logs the throwable and, when it is a j.h_2 whose d
 * field is 401, has AppUpdater show its update dialog.
 */
package app.data;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class TokenErrorHandler<T> implements Consumer {
    public final AppUpdater repository;

    public TokenErrorHandler(AppUpdater repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Object throwable) {
        Throwable th = (Throwable) throwable;
        String message = "sendToken: " + th;
        Log.i("Token", message);
        // Any other throwable, or any other value of d, is only logged.
        if ((th instanceof j.h_2) && ((j.h_2) th).d == 401) {
            AppUpdater.showUpdateDialog(this.repository);
        }
    }
}
