// Stand-in for WorkManager: the type that a.t.w.l implements.
package a.t;

public abstract class t {
}
