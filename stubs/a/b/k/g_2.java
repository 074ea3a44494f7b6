// Stand-in for AppCompat's AlertDialog: its builder hands on to the framework's AlertDialog.
package a.b.k;

import android.app.AlertDialog;
import android.content.Context;
import androidx.appcompat.app.AlertController;

public final class g_2 {
    public static final class a_2 {
        public final AlertController.b_2 a_6 = new AlertController.b_2();
        private final AlertDialog.Builder builder;

        public a_2(Context context, int theme) {
            this.builder = new AlertDialog.Builder(context, theme);
        }

        public AlertDialog a() {
            // Returns the framework AlertDialog, where AppCompat returns its own dialog class.
            return builder.setMessage(a_6.h).setPositiveButton(a_6.i, a_6.j).setCancelable(a_6.k).create();
        }
    }
}
