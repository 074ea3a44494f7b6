// Stand-in for Play's Task: e success, d result, b its listener queue, c notifies the queue once complete.
package b.b.a.c.a.g;

import java.util.ArrayList;
import java.util.List;

public final class r<T> {
    public final Queue<T> b = new Queue<>();
    private boolean complete;
    private T result;

    public synchronized boolean e() {
        return complete;
    }

    public synchronized T d() {
        return result;
    }

    public void c() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        b.flush(this);
    }

    void complete(T value) {
        synchronized (this) {
            complete = true;
            result = value;
        }
        c();
    }

    public static final class Queue<T> {
        private final List<g_2<T>> listeners = new ArrayList<>();

        public synchronized void a(g_2<T> listener) {
            listeners.add(listener);
        }

        void flush(r<T> task) {
            List<g_2<T>> due;
            synchronized (this) {
                due = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (g_2<T> listener : due) {
                listener.run(task);
            }
        }
    }
}
