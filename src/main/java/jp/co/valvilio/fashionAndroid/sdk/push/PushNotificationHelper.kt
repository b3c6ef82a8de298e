package jp.co.valvilio.fashionAndroid.sdk.push

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.push.PushEventTracker
import app.push.PushMessagingService
import jp.co.valvilio.fashionAndroid.R

/**
 * The app's push handling: shows a received push (rich pushes through RichPushNotificationHelper)
 * and counts a push that the user opened.
 */
object PushNotificationHelper {

    /**
     * Shows [data] on [channelId]. With [rich] set, a payload with a rich template is drawn as a rich
     * push; otherwise the notification carries the "title" and "message" texts. A tap runs
     * [contentIntent], or opens the app on the push's "message_url".
     */
    @JvmStatic
    @JvmOverloads
    fun handlePushNotification(
        context: Context,
        data: Map<String, String?>,
        channelId: String,
        rich: Boolean,
        contentIntent: PendingIntent? = null
    ) {
        if (rich && !data["_rich_template"].isNullOrEmpty()) {
            RichPushNotificationHelper.showRichPushNotification(context, data, channelId)
            return
        }
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val rid = data[PushMessagingService.R_ID_KEY]
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notili)
            .setContentTitle(data[PushMessagingService.TITLE_KEY] ?: context.getString(R.string.app_name))
            .setContentText(data[PushMessagingService.MESSAGE_KEY])
            .setContentIntent(contentIntent ?: openAppIntent(context, data["message_url"], rid))
            .setAutoCancel(true)
            .build()
        manager.notify(rid?.hashCode() ?: (data[PushMessagingService.MESSAGE_KEY] ?: "").hashCode(), notification)
    }

    private fun openAppIntent(context: Context, messageUrl: String?, rid: String?): PendingIntent? {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        launch.putExtra("message_url", messageUrl).putExtra("rid", rid)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        return PendingIntent.getActivity(
            context, rid?.hashCode() ?: 0, launch, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** Counts the open of [notification] as the push SDK's notify event. */
    @JvmStatic
    fun trackOpenRate(app: Application, notification: PushNotification) {
        val data = HashMap<String, String?>()
        notification.rid?.let { data[PushMessagingService.R_ID_KEY] = it }
        PushEventTracker.trackPushNotify(app, data, "_rem_push_notify", false)
    }
}
