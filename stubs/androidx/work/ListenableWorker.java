// Stand-in for WorkManager's ListenableWorker: d is the app context, e the parameters.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    public final Context d;
    public final WorkerParameters e;

    public ListenableWorker(Context context, WorkerParameters parameters) {
        this.d = context;
        this.e = parameters;
    }

    public abstract static class Result {
        public static final class Success extends Result {
        }

        public static final class Retry extends Result {
        }
    }
}
