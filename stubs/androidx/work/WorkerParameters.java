// Stand-in for WorkManager's WorkerParameters: b is the input data.
package androidx.work;

public final class WorkerParameters {
    public final Data b;

    public WorkerParameters(Data input) {
        this.b = input;
    }
}
