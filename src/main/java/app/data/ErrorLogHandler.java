/*
 * Shared error consumer that only logs the received value under the "Token" tag with a "sendToken:
 * " prefix and does nothing else.
 */
package app.data;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ErrorLogHandler<T> implements Consumer {
    public static final ErrorLogHandler INSTANCE = new ErrorLogHandler<>();

    @Override
    public void accept(Object throwable) {
        String message = "sendToken: " + throwable;
        Log.i("Token", message);
    }
}
