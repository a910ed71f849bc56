/*
 * Handles Firebase Cloud Messaging callbacks. A new push token is stored or discarded according to
 * the user's notification setting. Each incoming message becomes a system notification that opens
 * HomeActivity. Title and body come from the notification payload when there is one, and otherwise
 * from the data map. A deeplink entry becomes the intent's URI. All notifications share channel
 * "default" and id 0, so a new one replaces the one shown before.
 */
package pitcher.io.com.pitcher.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.IOException
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity
import pitcher.io.com.pitcher.util.AppPreferences
import pitcher.io.com.pitcher.util.UserSession
import pitcher.io.com.pitcher.util.emptyText

class PitchersFirebaseMessagingService : FirebaseMessagingService() {

    private val logTag = "FCM"

    /**
     * Does nothing when the setting is null. When enabled, the token is saved in AppPreferences.
     * When disabled, auto-init is switched off, and the token and instance id are deleted on a new
     * thread because those Firebase calls block.
     */
    override fun onNewToken(s: String) {
        super.onNewToken(s)
        Log.i(logTag, "on new token : $s")
        UserSession.isNotificationEnabled()?.run {
            if (this) {
                AppPreferences.putString(AppPreferences.getFirebaseTokenKey(), s ?: String.emptyText())
            } else {
                FirebaseMessaging.getInstance().isAutoInitEnabled = false
                Thread(TokenRefreshTask).start()
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Log.i(logTag, "on new message, data: ${message?.data}, notification: ${message?.notification}")
        // If a notification payload exists but has no title, the when yields null and the trailing
        // elvis makes it empty text, so the data map is not read in that case.
        val title = when {
            message?.notification != null -> message.notification?.title
            message?.data != null -> message.data["title"] ?: String.emptyText()
            else -> String.emptyText()
        } ?: String.emptyText()
        val body = when {
            message?.notification != null -> message.notification?.body
            message?.data != null -> message.data["body"] ?: String.emptyText()
            else -> String.emptyText()
        } ?: String.emptyText()
        val deepLink: String? = message?.data?.get("deeplink")

        val intent = Intent(this@PitchersFirebaseMessagingService, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.data = if (deepLink != null) Uri.parse(deepLink) else null

        // FLAG_ONE_SHOT lets the pending intent fire only once, and setAutoCancel removes the
        // notification when it is tapped.
        val pendingIntent =
                PendingIntent.getActivity(this@PitchersFirebaseMessagingService, 0, intent,
                        PendingIntent.FLAG_ONE_SHOT)

        val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
                NotificationCompat.Builder(this@PitchersFirebaseMessagingService, "default")
                        .setSmallIcon(R.mipmap.icn_notification)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSound(defaultSound)
                        .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android O. Creating one with an id that already exists changes
        // nothing beyond its name, so doing it for every message is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("default", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(0, notificationBuilder.build())
    }

    private object TokenRefreshTask : Runnable {

        override fun run() {
            try {
                // Deletes the token for the app's sender id under scope FCM, then the instance id
                // itself. An IOException from either call is only printed.
                FirebaseInstanceId.getInstance().deleteToken(FirebaseApp.getInstance().options.gcmSenderId!!, "FCM")
                FirebaseInstanceId.getInstance().deleteInstanceId()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
