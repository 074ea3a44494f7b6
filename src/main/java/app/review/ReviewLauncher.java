/*
 * Requests review info when constructed and lets a web page open the review flow later through
 * launchInAppReview. The constructor's listener copies the task result into reviewInfo only when
 * the task reports success. launchInAppReview reads that field and returns while it is null;
 * otherwise it starts PlayCoreDialogWrapperActivity with the info, the window's UI flags and a
 * result receiver. The context passed to the constructor is also cast to MainActivity at launch.
 */
package app.review;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

import b.b.a.c.a.e.g_2;
import b.b.a.c.a.g.n;
import b.b.a.c.a.g.r;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.alritro.quotecalculator.MainActivity;

import java.util.concurrent.Executor;

public final class ReviewLauncher {
    public b.b.a.c.a.e.c_2 manager;
    public Context context;
    public ReviewInfo reviewInfo;

    public ReviewLauncher(final Context context) {
        PlayCoreDialogWrapperActivity.a(context);
        final Context applicationContext = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null.
        final Context managerContext = applicationContext != null ? applicationContext : context;
        final b.b.a.c.a.e.c_2 manager = new b.b.a.c.a.e.c_2(new g_2(managerContext));
        this.manager = manager;
        this.context = context;
        final g_2 session = this.manager.a;
        g_2.c.b(Log.INFO, "requestInAppReview (%s)", new Object[]{session.b});
        final n completionSource = new n<>();
        session.a.a(new b.b.a.c.a.e.e_2(session, completionSource, completionSource));
        final r task = completionSource.a;
        // Keeps the review info once the request succeeds
        final b.b.a.c.a.g.a_2 listener = new b.b.a.c.a.g.a_2<ReviewInfo>() {
            @Override
            public final void a(final r<ReviewInfo> task) {
                // On failure reviewInfo stays null, and launchInAppReview then does nothing.
                if (!task.e()) {
                    return;
                }
                ReviewLauncher.this.reviewInfo = task.d();
            }
        };
        final Executor executor = b.b.a.c.a.g.e_2.a;
        task.b.a(new b.b.a.c.a.g.g_2<>(executor, listener));
        task.c();
    }

    @JavascriptInterface
    public final void launchInAppReview() {
        final b.b.a.c.a.e.c_2 manager = this.manager;
        final Context context = this.context;
        // Throws ClassCastException unless the constructor received a MainActivity.
        final Activity activity = (MainActivity) context;
        final ReviewInfo reviewInfo = this.reviewInfo;
        if (reviewInfo == null) {
            // The review info request has not succeeded (yet)
            return;
        }
        final Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", ((b.b.a.c.a.e.a_2) reviewInfo).d);
        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
        final n completionSource = new n<>();
        intent.putExtra("result_receiver", new b.b.a.c.a.e.b_2(manager.b, completionSource));
        activity.startActivity(intent);
        final r task = completionSource.a;
        final Executor executor = b.b.a.c.a.g.e_2.a;
        task.b.a(new b.b.a.c.a.g.g_2<>(executor, NoOpReviewCallback.INSTANCE));
        task.c();
    }
}
