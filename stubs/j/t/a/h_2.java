// Stand-in for Retrofit's RxJava 2 call adapter factory: a call stays a Single, subscribed on the scheduler when one is given.
package j.t.a;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import java.util.function.UnaryOperator;

public final class h_2 implements UnaryOperator<Object> {
    private final Scheduler scheduler;

    public h_2(Scheduler scheduler, boolean async) {
        // async is ignored; Retrofit's factory then makes asynchronous, enqueued calls.
        this.scheduler = scheduler;
    }

    @Override
    public Object apply(Object call) {
        return scheduler == null ? call : ((Single<?>) call).subscribeOn(scheduler);
    }
}
