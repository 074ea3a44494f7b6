// Stand-in for RxJava's Function.
package d.a.l;

public interface c_2<T, R> {
    R a(T value);
}
