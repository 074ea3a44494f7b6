// Stand-in for OneTimeWorkRequest: work that runs until it succeeds.
package a.t;

public final class m extends u {
    private m(a.t.w.s.o spec) {
        super(spec);
    }

    public static final class a_2 extends u.a_2 {
        public a_2(Class<? extends androidx.work.ListenableWorker> workerClass) {
            super(workerClass);
        }

        @Override
        public u a() {
            return new m(c);
        }
    }
}
