// Stand-in for the Play services Task: j success, g exception, h result, d continuation.
package b.b.a.b.k;

public abstract class h_2<T> {
    public abstract boolean j();

    public abstract Exception g();

    public abstract T h();

    public abstract <R> h_2<R> d(a_2<T, R> continuation);
}
