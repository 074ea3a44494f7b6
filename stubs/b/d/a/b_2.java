// Stand-in for the root checker (a device check): test-keys build tags or an su binary in the system folders.
package b.d.a;

import android.content.Context;
import android.os.Build;
import java.io.File;

public final class b_2 {
    private static final String[] SU_FOLDERS = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/",
            "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/"};

    public b_2(Context context) {
    }

    public boolean c() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String folder : SU_FOLDERS) {
            if (new File(folder, "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
