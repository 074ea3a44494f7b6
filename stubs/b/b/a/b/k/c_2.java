// Stand-in for the Play services Task's OnCompleteListener.
package b.b.a.b.k;

public interface c_2<T> {
    void a(h_2<T> task);
}
