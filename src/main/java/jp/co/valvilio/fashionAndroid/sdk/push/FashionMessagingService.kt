package jp.co.valvilio.fashionAndroid.sdk.push

import android.app.PendingIntent
import app.push.PushMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * The app's FCM service (manifest: com.google.firebase.MESSAGING_EVENT): the push SDK checks and
 * tracks each message, then the app shows it; a tap opens the app on the push's message url.
 */
class FashionMessagingService : PushMessagingService() {
    override fun onMessage(message: RemoteMessage, defaultChannelId: String?, pendingIntent: PendingIntent) {
        PushNotificationHelper.handlePushNotification(
            this, message.data, defaultChannelId ?: "FallbackChannelId", true
        )
    }
}
