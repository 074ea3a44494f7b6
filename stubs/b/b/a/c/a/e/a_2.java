// Stand-in for Play's ReviewInfo implementation: d is the review flow's pending intent.
package b.b.a.c.a.e;

import android.app.PendingIntent;
import com.google.android.play.core.review.ReviewInfo;

public final class a_2 extends ReviewInfo {
    public final PendingIntent d;

    public a_2(PendingIntent flow) {
        this.d = flow;
    }
}
