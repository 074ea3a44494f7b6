// Stand-in for WorkContinuationImpl: a() enqueues the work under its unique name.
package a.t.w;

import a.t.f_2;
import a.t.u;
import java.util.List;

public final class g_2 {
    private final l manager;
    private final String name;
    private final f_2 policy;
    private final List<? extends u> work;

    /**
     * The parents are ignored here, whereas WorkManager would run them first.
     */
    public g_2(l manager, String name, f_2 policy, List<? extends u> work, List<g_2> parents) {
        this.manager = manager;
        this.name = name;
        this.policy = policy;
        this.work = work;
    }

    public void a() {
        manager.enqueueUnique(name, policy, work);
    }
}
