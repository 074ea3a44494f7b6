// Stand-in for PeriodicWorkRequest: work that repeats at its interval.
package a.t;

import java.util.concurrent.TimeUnit;

public final class o extends u {
    private o(a.t.w.s.o spec) {
        super(spec);
    }

    public static final class a_2 extends u.a_2 {
        public a_2(Class<? extends androidx.work.ListenableWorker> workerClass, long interval, TimeUnit unit) {
            super(workerClass);
            // No 15-minute minimum interval is enforced here, unlike WorkManager.
            c.h = unit.toMillis(interval);
        }

        @Override
        public u a() {
            return new o(c);
        }
    }
}
