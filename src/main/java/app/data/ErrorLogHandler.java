package app.data;

import android.util.Log;

public final class ErrorLogHandler<T> implements d.a.l.b_2 {
    /**
     * The handler holds no state, so one shared instance serves every subscription.
     */
    public static final ErrorLogHandler INSTANCE = new ErrorLogHandler<>();

    @Override
    public void a(Object throwable) {
        String message = "sendToken: " + ((Throwable) throwable);
        Log.i("Token", message);
    }
}
