// Stand-in for FCM's NotificationParams: the notification keys of a message bundle.
package b.b.c.q;

import android.os.Bundle;

public final class s {
    public final Bundle a;

    public s(Bundle bundle) {
        this.a = bundle;
    }

    public static boolean l(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || bundle.containsKey("gcm.n.body");
    }
}
