// Stand-in for RxAndroid's AndroidSchedulers: the main-thread scheduler.
package d.a.i.a;

import android.os.Handler;
import android.os.Looper;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    public static Scheduler a() {
        // A new scheduler on each call; RxAndroid's mainThread() shares one instance.
        return Schedulers.from(new Handler(Looper.getMainLooper())::post);
    }
}
