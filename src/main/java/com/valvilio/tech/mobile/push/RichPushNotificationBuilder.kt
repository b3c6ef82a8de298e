/*
 * Builds rich push notifications through a two-step builder. Callers set the timestamp, call
 * initBuilder to configure a NotificationCompat.Builder with custom views, then call build and
 * post the result with buildNotif or buildNotifWithDeleteIntent. The delete variant routes
 * dismissal to RichPushAudioReceiver so that receiver can clean up the notification's state.
 */
package com.valvilio.tech.mobile.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.DecoratedCustomViewStyle
import java.security.SecureRandom

internal class RichPushNotificationBuilder(
    val context: Context,
    val notificationId: Int,
    val notificationBuilder: NotificationCompat.Builder?
) {
    companion object

    class Builder(private val context: Context) {
        internal var pendingIntent: PendingIntent? = null
        private var notificationBuilder: NotificationCompat.Builder? = null
        var notificationId: Int = 0
        /**
         * Must be set before initBuilder, which reads it into setWhen.
         */
        var timestamp: Long = 0

        /**
         * Uses -1 as a marker: smallIcon -1 selects the default white icon, and importance -1
         * selects PRIORITY_DEFAULT.
         */
        fun initBuilder(
            bannerView: RemoteViews?,
            extendedView: RemoteViews?,
            channelId: String,
            smallIcon: Int,
            importance: Int,
            contentText: String?
        ) {
            notificationBuilder = NotificationCompat.Builder(context, channelId).apply {
                setSmallIcon(if (smallIcon == -1) R.drawable.pn_default_icon_white else smallIcon)
                setPriority(if (importance == -1) NotificationCompat.PRIORITY_DEFAULT else importance)
                setCustomContentView(bannerView)
                setCustomBigContentView(extendedView)
                setStyle(DecoratedCustomViewStyle())
                setGroup(SecureRandom().toString())
                setAutoCancel(true)
                setWhen(timestamp)
                setContentText(contentText)
            }
        }

        /**
         * PendingIntent lookup compares actions, so each distinct action gets its own broadcast
         * even with request code 0. FLAG_UPDATE_CURRENT refreshes an existing one with the same
         * action.
         */
        fun setActionIntent(action: String) {
            val intent = Intent(context, RichPushAudioReceiver::class.java).apply {
                this.action = action
            }
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        /**
         * Passes on the builder as it stands, which is null if initBuilder was never called.
         */
        fun build(): RichPushNotificationBuilder {
            return RichPushNotificationBuilder(context, notificationId, notificationBuilder)
        }
    }

    fun buildNotif() {
        RichPushComponentUtil.run {
            val notificationManager = getNotificationManager(context)
            notificationManager?.notify(notificationId, notificationBuilder?.build())
        }
    }

    /**
     * Dismissing the notification sends "DeleteNotification" plus the id, for example
     * "DeleteNotification7". RichPushAudioReceiver strips that prefix to find the entries to
     * clear.
     */
    fun buildNotifWithDeleteIntent() {
        RichPushComponentUtil.run {
            val notificationManager = getNotificationManager(context)
            notificationManager?.notify(notificationId, notificationBuilder?.run {
                val intent = Intent(context, RichPushAudioReceiver::class.java).apply {
                    action = "DeleteNotification$notificationId"
                }

                val deletePIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                this.setDeleteIntent(deletePIntent)

                this.build()
            })
        }
    }
}
