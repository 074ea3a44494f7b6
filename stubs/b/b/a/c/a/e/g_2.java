// Stand-in for Play's review service session: b is the package name, a runs requests, c logs.
package b.b.a.c.a.e;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.Locale;

public final class g_2 {
    public static final Logger c = new Logger();
    public final Context context;
    public final String b;
    public final Runner a = new Runner();

    public g_2(Context context) {
        this.context = context;
        this.b = context.getPackageName();
    }

    public static final class Logger {
        public void b(int priority, String format, Object[] args) {
            Log.println(priority, "PlayCore", String.format(Locale.US, format, args));
        }
    }

    public static final class Runner {
        public void a(Runnable request) {
            new Handler(Looper.getMainLooper()).post(request);
        }
    }
}
