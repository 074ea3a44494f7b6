// Stand-in for Firebase Cloud Messaging (Google's service, not rebuilt): the registration token is made on
// the device, once, and kept in the app's preferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import b.b.a.b.k.e0;
import b.b.a.b.k.h_2;
import java.util.UUID;

public final class FirebaseMessaging {
    public final Registration c;

    private FirebaseMessaging(Context context) {
        this.c = new Registration(context);
    }

    public static FirebaseMessaging getInstance(b.b.c.c_2 app) {
        return new FirebaseMessaging(app.a);
    }

    public static final class Registration {
        private final Context context;

        Registration(Context context) {
            this.context = context;
        }

        /** The registration task: its result holds the token. */
        public h_2<Bundle> g() {
            SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
            if (!prefs.contains("token")) {
                // The token is made locally from two random UUIDs, not fetched from FCM, and it is
                // never refreshed or deleted.
                prefs.edit().putString("token", UUID.randomUUID() + ":" + UUID.randomUUID()).commit();
            }
            Bundle registration = new Bundle();
            registration.putString("token", prefs.getString("token", null));
            return new e0<>(registration, null);
        }
    }
}
