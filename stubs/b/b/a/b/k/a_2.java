// Stand-in for the Play services Task's Continuation.
package b.b.a.b.k;

public interface a_2<T, R> {
    R a(h_2<T> task) throws Exception;
}
