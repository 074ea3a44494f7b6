/*
 * Receives push messages, logs them and shows any notification part as a local notification
 * through the NotificationHelper the service owns. The shown title always comes from a string
 * resource, and only the message body is taken from the push. Token refreshes are ignored.
 */
package com.alritro.quotecalculator;

import android.content.Context;
import android.util.Log;

import b.b.c.q.s;
import app.about.NotificationHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.alritro.instaquote.R;

public final class AppFirebaseMessagingService extends FirebaseMessagingService {
   public final NotificationHelper notificationHelper = new NotificationHelper();

   @Override
   public void onMessageReceived(RemoteMessage remoteMessage) {
      // The c() value is only logged; it is never shown or stored.
      if (remoteMessage.c() != null) {
         StringBuilder payloadLog = new StringBuilder();
         payloadLog.append("Message data payload: ");
         payloadLog.append(remoteMessage.c());
         Log.d("MyFirebaseMsgService", payloadLog.toString());
      }

      // Builds the notification from the message bundle when it carries one.
      if (remoteMessage.f == null && s.l(remoteMessage.d)) {
         // Stored back into f so that the read below, and any later read of the same message, sees
         // it.
         remoteMessage.f = new RemoteMessage.Notification(new s(remoteMessage.d), null);
      }

      RemoteMessage.Notification notification = remoteMessage.f;
      if (notification != null) {
         StringBuilder bodyLog = new StringBuilder();
         bodyLog.append("Message Notification Body: ");
         bodyLog.append(notification.a);
         Log.d("MyFirebaseMsgService", bodyLog.toString());
         NotificationHelper helper = this.notificationHelper;
         Context context = this.getApplicationContext();
         String title = this.getString(R.string.title_notification);
         String body = notification.a;
         // A notification without body text is skipped.
         if (body != null) {
            // The last argument is passed as null, and the title is the fixed resource string
            // whatever the message holds.
            helper.showNotification(context, title, body, null);
         }
      }
   }

   @Override
   public void onNewToken(String token) {
      // The token is not used.
   }
}
