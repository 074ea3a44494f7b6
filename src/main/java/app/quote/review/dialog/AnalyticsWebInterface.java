/*
 * Bridges analytics events from the page's JavaScript to Firebase Analytics. logEvent turns a JSON
 * object string into a Bundle and passes it, with the event name, to the FirebaseAnalytics
 * instance that the constructor takes once from the context.
 */
package app.quote.review.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Lets the page log analytics events. The parameters come as a JSON object; JSON that does not
 * parse logs the event without parameters.
 */
public final class AnalyticsWebInterface {
    public final FirebaseAnalytics analytics;

    public AnalyticsWebInterface(Context context) {
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    @JavascriptInterface
    public final void logEvent(String name, String jsonParams) {
        // Stays null when the JSONObject constructor throws, so the event is still logged, only
        // without parameters.
        Bundle params = null;
        try {
            JSONObject json = new JSONObject(jsonParams);
            params = new Bundle();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = json.get(key);
                // Every JSON number becomes a double, whole or not; strings, booleans, nested
                // objects and arrays are stored as their toString text. For example,
                // {"plan":"term","n":3} gives plan="term" and n=3.0.
                if (value instanceof Number) {
                    params.putDouble(key, ((Number) value).doubleValue());
                } else {
                    params.putString(key, value.toString());
                }
            }
        } catch (JSONException e) {
            Log.w("AnalyticsWebInterface", "Failed to parse event parameters: " + jsonParams, e);
        }
        this.analytics.logEvent(name, params);
    }
}
