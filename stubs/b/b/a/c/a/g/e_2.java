// Stand-in for Play's TaskExecutors: a runs on the main thread.
package b.b.a.c.a.g;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class e_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
