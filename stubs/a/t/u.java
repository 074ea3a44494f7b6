// Stand-in for WorkRequest: the work's spec; u.a_2 is its builder.
package a.t;

import a.t.w.s.o;

public abstract class u {
    public final o b;

    protected u(o spec) {
        this.b = spec;
    }

    public abstract static class a_2 {
        public final o c;

        protected a_2(Class<? extends androidx.work.ListenableWorker> workerClass) {
            this.c = new o(workerClass.getName());
        }

        public abstract u a();
    }
}
