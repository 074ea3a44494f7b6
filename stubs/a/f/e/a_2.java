// Stand-in for ActivityCompat: asks the framework for the permissions.
package a.f.e;

import android.app.Activity;

public final class a_2 {
    public static void m(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
