// Stand-in for FirebaseApp (Google's service, not rebuilt): the default app, bound to the running application.
package b.b.c;

import android.app.ActivityThread;
import android.content.Context;

public final class c_2 {
    public final Context a;

    private c_2(Context context) {
        this.a = context;
    }

    public static c_2 b() {
        return new c_2(ActivityThread.currentApplication());
    }
}
