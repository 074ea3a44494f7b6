// Stand-in for FCM's RemoteMessage: d is the message bundle, c() its data payload, f its notification.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public final Bundle d;
    public Notification f;

    public RemoteMessage(Bundle bundle) {
        this.d = bundle;
    }

    public Map<String, String> c() {
        Map<String, String> data = new HashMap<>();
        for (String key : d.keySet()) {
            // Unlike FCM's getData, this keeps the keys from, message_type and collapse_key.
            if (!key.startsWith("gcm.") && !key.startsWith("google.") && d.get(key) instanceof String) {
                data.put(key, d.getString(key));
            }
        }
        return data;
    }

    public static final class Notification {
        public final String a;

        public Notification(b.b.c.q.s params, String channel) {
            this.a = params.a.getString("gcm.n.body");
        }
    }
}
