// Stand-in for Play's review result receiver: completes the flow's task when the flow reports back.
package b.b.a.c.a.e;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import b.b.a.c.a.g.n;

public final class b_2 extends ResultReceiver {
    private final n<Void> source;

    public b_2(Handler handler, n<Void> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.setResult(null);
    }
}
