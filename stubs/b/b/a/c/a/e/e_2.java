// Stand-in for Play's review-info request: completes with a ReviewInfo whose flow opens the app's store listing.
package b.b.a.c.a.e;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import b.b.a.c.a.g.n;
import com.google.android.play.core.review.ReviewInfo;

public final class e_2 implements Runnable {
    private final g_2 session;
    private final n<ReviewInfo> source;

    public e_2(g_2 session, n<ReviewInfo> source, n<ReviewInfo> requestSource) {
        this.session = session;
        this.source = source;
    }

    @Override
    public void run() {
        // Opens the store listing, unlike Play's in-app review, which shows its card inside the
        // app.
        Intent review = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + session.b));
        source.setResult(new a_2(PendingIntent.getActivity(session.context, 0, review, PendingIntent.FLAG_IMMUTABLE)));
    }
}
