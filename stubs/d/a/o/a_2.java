// Stand-in for RxJava's Schedulers: the I/O scheduler.
package d.a.o;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    public static final Scheduler a = Schedulers.io();
}
