// Stand-in for Play's OnCompleteListener.
package b.b.a.c.a.g;

public interface a_2<T> {
    void a(r<T> task);
}
