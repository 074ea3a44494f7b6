// Stand-in for WorkSpec: worker class c, input e, initial delay g (ms), interval h (ms, 0 runs once), constraints j.
package a.t.w.s;

public final class o {
    public final String c;
    public androidx.work.Data e = new androidx.work.Data(new java.util.HashMap<>());
    public long g;
    public long h;
    public a.t.c_2 j = new a.t.c_2(new a.t.c_2.a_2());

    public o(String workerClassName) {
        this.c = workerClassName;
    }
}
