// Stand-in for ExistingPeriodicWorkPolicy: KEEP leaves work already enqueued under the name in place.
package a.t;

public enum f_2 {
    KEEP
}
