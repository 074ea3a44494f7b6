/*
 * Dialog button handler that, for any button, logs under the activity's local class name and then
 * finishes that activity.
 */
package app.review;

import android.content.DialogInterface;
import android.util.Log;

import com.alritro.quotecalculator.MainActivity;

public final class ExitAppClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public ExitAppClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Log.d(this.activity.getLocalClassName(), "closing app!!!");
        activity.finish();
    }
}
