// Stand-in for Retrofit's Platform on Android: results are delivered on the main thread.
package j;

import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.function.UnaryOperator;

public class m {
    public static final m a = new m();

    public Executor b() {
        return new Handler(Looper.getMainLooper())::post;
    }

    /** The platform's default call adapter hands the call back as it is. */
    public UnaryOperator<Object> a(Executor callbackExecutor) {
        // callbackExecutor is ignored; Retrofit's default adapter delivers callbacks through it.
        return call -> call;
    }

    public boolean d(Method method) {
        return method.isDefault();
    }
}
