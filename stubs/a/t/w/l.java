// Stand-in for WorkManagerImpl: runs each worker off the main thread after its delay, once its network
// constraint holds; periodic work repeats at its interval and Retry runs the work again after a back-off.
package a.t.w;

import a.t.f_2;
import a.t.u;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class l extends a.t.t {
    private static final long RETRY_BACKOFF_MILLIS = 30_000L;
    private static l instance;
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private final Map<Context, Set<String>> uniqueNames = new WeakHashMap<>();
    private Context context;

    /** The one instance; the context is only kept here, and read once work is enqueued. */
    public static synchronized l b(Context context) {
        if (instance == null) {
            instance = new l();
        }
        instance.context = context;
        return instance;
    }

    public void a(u request) {
        schedule(context.getApplicationContext(), request, request.b.g);
    }

    synchronized void enqueueUnique(String name, f_2 policy, List<? extends u> work) {
        Context app = context.getApplicationContext();
        // Names are never released and the policy is not read, so a repeated name is always
        // skipped, even after one-time work ends, unlike WorkManager's KEEP.
        if (uniqueNames.computeIfAbsent(app, key -> new HashSet<>()).add(name)) {
            for (u request : work) {
                schedule(app, request, request.b.g);
            }
        }
    }

    private void schedule(Context app, u request, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> runWhenConnected(app, request), delayMillis);
    }

    private void runWhenConnected(Context app, u request) {
        if (request.b.j.b != a.t.l.CONNECTED || connected(app)) {
            background.execute(() -> run(app, request));
            return;
        }
        // Work that is waiting is woken only by a connectivity broadcast.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                if (connected(app)) {
                    app.unregisterReceiver(this);
                    background.execute(() -> run(app, request));
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void run(Context app, u request) {
        ListenableWorker.Result result;
        try {
            Worker worker = (Worker) Class.forName(request.b.c)
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(app, new WorkerParameters(request.b.e));
            result = worker.doWork();
        } catch (ReflectiveOperationException e) {
            Log.e("WorkManager", "Could not create worker " + request.b.c, e);
            return;
        }
        if (result instanceof ListenableWorker.Result.Retry) {
            // A fixed 30 s back-off every time, where WorkManager's default back-off grows
            // exponentially from 30 s.
            schedule(app, request, RETRY_BACKOFF_MILLIS);
        } else if (request.b.h > 0) {
            schedule(app, request, request.b.h);
        }
    }

    private static boolean connected(Context app) {
        NetworkInfo network = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
