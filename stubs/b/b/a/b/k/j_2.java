// Stand-in for the Play services TaskExecutors: a runs on the main thread.
package b.b.a.b.k;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class j_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
