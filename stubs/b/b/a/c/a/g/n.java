// Stand-in for Play's TaskCompletionSource: a is the task it completes.
package b.b.a.c.a.g;

public final class n<T> {
    public final r<T> a = new r<>();

    public void setResult(T result) {
        a.complete(result);
    }
}
