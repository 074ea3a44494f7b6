// Stand-in for Play's ReviewManager (a store service, not rebuilt): a is its session, b the handler for results.
package b.b.a.c.a.e;

import android.os.Handler;
import android.os.Looper;

public final class c_2 {
    public final g_2 a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public c_2(g_2 session) {
        this.a = session;
    }
}
