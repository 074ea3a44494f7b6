// Stand-in for RxJava's Single: an async result, handing on to RxJava 2.
package d.a;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public final class d_2<T> {
    public final Single<T> a;

    public d_2(Single<T> single) {
        this.a = single;
    }

    public <R> d_2<R> b(d.a.l.c_2<? super T, ? extends d_2<? extends R>> mapper) {
        return new d_2<R>(a.flatMap(value -> mapper.a(value).a));
    }

    public d_2<T> f(Scheduler scheduler) {
        return new d_2<>(a.subscribeOn(scheduler));
    }

    public d_2<T> c(Scheduler scheduler) {
        return new d_2<>(a.observeOn(scheduler));
    }

    public void d(d.a.l.b_2<? super T> onSuccess, d.a.l.b_2<? super Throwable> onError) {
        a.subscribe(onSuccess::a, onError::a);
    }
}
