// Stand-in for Firebase Analytics (Google's service, not rebuilt): events are logged on the device.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void logEvent(String name, Bundle params) {
        // Only logged to Logcat here; nothing is sent to Analytics.
        Log.i("FA", "Logging event: " + name + ", params: " + params);
    }
}
