/*
 * Dialog button handler that dismisses the dialog whichever button is pressed; INSTANCE holds no
 * state, so one object can serve every dialog.
 */
package app.review;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {

    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
