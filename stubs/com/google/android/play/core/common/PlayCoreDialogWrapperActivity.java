// Stand-in for Play's dialog wrapper activity (a store service, not rebuilt): it sends the flow's pending
// intent, reports to the result receiver and finishes.
package com.google.android.play.core.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

public class PlayCoreDialogWrapperActivity extends Activity {
    public static void a(Context context) {
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context.getPackageName(), PlayCoreDialogWrapperActivity.class.getName()),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingIntent flow = getIntent().getParcelableExtra("confirmation_intent");
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        try {
            // Sends the flow and reports at once; Play's wrapper waits for the flow's result
            // before reporting.
            flow.send();
        } catch (PendingIntent.CanceledException e) {
            Log.w("PlayCore", "Review flow was cancelled", e);
        }
        receiver.send(0, new Bundle());
        finish();
    }
}
