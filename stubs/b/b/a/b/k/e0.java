// Stand-in for the Play services Task implementation: a completed task; listeners run on the given executor.
package b.b.a.b.k;

import java.util.concurrent.Executor;

public final class e0<T> extends h_2<T> {
    private final T result;
    private final Exception exception;

    public e0(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public boolean j() {
        return exception == null;
    }

    @Override
    public Exception g() {
        return exception;
    }

    @Override
    public T h() {
        return result;
    }

    @Override
    public <R> h_2<R> d(a_2<T, R> continuation) {
        // A failed task skips the continuation here; Play services calls it with the failed task
        // too.
        if (exception != null) {
            return new e0<>(null, exception);
        }
        try {
            return new e0<>(continuation.a(this), null);
        } catch (Exception e) {
            return new e0<>(null, e);
        }
    }

    public h_2<T> l(Executor executor, c_2<T> listener) {
        executor.execute(() -> listener.a(this));
        return this;
    }
}
