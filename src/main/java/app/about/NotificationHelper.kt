/*
 * Builds and posts one notification per call, using the channel-based builder on Android O and
 * later and the legacy builder before it. The manager is fetched on every call and kept in a
 * public field; the builder and channel fields are overwritten each time and read only within that
 * call.
 */
package app.about

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.util.Log
import com.alritro.instaquote.R
import com.alritro.quotecalculator.MainActivity
import kotlin.random.Random

class NotificationHelper {

    private lateinit var notificationBuilder: Notification.Builder
    private lateinit var notificationChannel: NotificationChannel
    lateinit var notificationManager: NotificationManager
    private val channelId = "InstaQuote"
    private val tag = NotificationHelper::class.java.name

    fun showNotification(context: Context, title: String?, message: String, pendingIntent: PendingIntent?) {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        Log.d(tag, "showNotification: $notificationManager")
        val redirectIntent = Intent(context, MainActivity::class.java)
        val random = Random
        // The sum wraps on overflow, which still gives a valid Int id, so each call usually posts
        // a new notification rather than replacing an earlier one.
        val notificationId = random.nextInt() + random.nextInt()
        // A fixed request code with FLAG_UPDATE_CURRENT means every call reuses the same
        // PendingIntent for opening MainActivity.
        val redirectPendingIntent = PendingIntent.getActivity(context, 200, redirectIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        var mPendingIntent = pendingIntent
        // A PendingIntent from the caller takes priority; otherwise a tap opens MainActivity.
        if (mPendingIntent == null) {
            mPendingIntent = redirectPendingIntent
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an existing id does not duplicate it, and the single
            // channelId takes the latest title as its name.
            notificationChannel = NotificationChannel(
                channelId,
                title,
                NotificationManager.IMPORTANCE_HIGH
            )
            // Configure the notification channel.
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.GREEN
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)
            notificationBuilder = Notification.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification_icon))
                .setContentIntent(mPendingIntent)
        } else {
            notificationBuilder = Notification.Builder(context)
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentTitle(title)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setContentIntent(mPendingIntent)
        }
        // BigTextStyle shows the full message when expanded; build() finishes whichever builder
        // was chosen above.
        val notification = Notification.BigTextStyle(notificationBuilder).bigText(message).build()
        notificationManager.notify(notificationId, notification)
    }
}
