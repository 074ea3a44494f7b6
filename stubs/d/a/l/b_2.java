// Stand-in for RxJava's Consumer.
package d.a.l;

public interface b_2<T> {
    void a(T value);
}
