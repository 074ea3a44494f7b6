// Stand-in for AppCompat's AlertController: b_2 holds the dialog's parameters.
package androidx.appcompat.app;

import android.content.DialogInterface;

public final class AlertController {
    public static final class b_2 {
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public boolean k = true;
    }
}
