// Stand-in for Play's queued listener: runs the listener on its executor.
package b.b.a.c.a.g;

import java.util.concurrent.Executor;

public final class g_2<T> {
    private final Executor executor;
    private final a_2<T> listener;

    public g_2(Executor executor, a_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void run(r<T> task) {
        executor.execute(() -> listener.a(task));
    }
}
