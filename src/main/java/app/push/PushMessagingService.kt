package app.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valvilio.tech.mobile.push.DarkModeReceiver
import com.valvilio.tech.mobile.push.RichPushComponentUtil
import com.valvilio.tech.mobile.push.RichPushNotification
import com.valvilio.tech.mobile.push.model.PnpReservedParam

/**
 * The base PushService to receive and handle FCM messages.
 */
abstract class PushMessagingService : FirebaseMessagingService {

    private val log = PushLogger(PushMessagingService::class.java.simpleName)
    private var context: Context? = null
    private var properties: CollapseKeyStore? = null
    private var pnpNotificationChannel: NotificationChannelManager? = null
    private var pendingIntent: PendingIntent? = null
    private var darkModeReceiver: DarkModeReceiver? = null

    /**
     * The system creates the service through this no-argument constructor. Every collaborator then
     * starts null and is filled in later from the application context.
     */
    constructor() : super() {
        log.debug("Instantiated")
    }

    /**
     * Lets collaborators be passed in up front; any left null are created on first use. A non-null
     * darkModeReceiver means this class never registers one itself.
     */
    constructor(
        context: Context?,
        properties: CollapseKeyStore?,
        pnpNotificationChannel: NotificationChannelManager?,
        pendingIntent: PendingIntent?,
        darkModeReceiver: DarkModeReceiver?
    ) : super() {
        this.context = context
        this.properties = properties
        this.pnpNotificationChannel = pnpNotificationChannel
        this.pendingIntent = pendingIntent
        this.darkModeReceiver = darkModeReceiver
    }

    /**
     * This method will be called when there is a push notification arrives.
     *
     * @param  message the message from FCM.
     * @param  defaultChannelId the channel ID from the message data if that channel exists,
     *                          otherwise the fallback channel ID.
     * @param  pendingIntent the pending intent of clicking notification/template.
     */
    open fun onMessage(
        message: RemoteMessage,
        defaultChannelId: String?,
        pendingIntent: PendingIntent
    ) {
    }

    /**
     * Creates the default pending intent.
     *
     * @param   message the message from FCM.
     */
    private fun createPendingIntent(message: RemoteMessage) {
        // A pending intent passed to the constructor serves only the first shown message; later
        // messages get one built here.
        if (pendingIntent == null) {
            // Request code in whole seconds, e.g. 1700000123456 ms / 1000 = 1700000123, which fits
            // in an Int.
            val rId = Math.abs(System.currentTimeMillis() / MILLIS).toInt()
            pendingIntent = RichPushComponentUtil
                .createDefaultClickIntent(context, message.data, rId)
        }
    }

    /**
     * Handles received push properties: drops a message whose collapse key was already stored,
     * stores the collapse key, and resolves the notification channel ID.
     * It'll show notification or onMessage callback based on [SILENT_KEY] flag.
     *
     * @param  message the message from FCM.
     */
    private fun handleProperties(message: RemoteMessage) {
        // With no context no store is created, and collapse-key deduplication is skipped for this
        // message.
        if (properties == null) {
            context?.let { properties = CollapseKeyStore(it) }
        }

        // Expired keys are removed first, so an old entry cannot suppress a new message with the
        // same collapse key.
        properties?.removeExpiredKeys()

        properties?.let {
            val collapseKey = message.collapseKey

            if (collapseKey != null) {
                val prevTimestamp = it.loadProperties().getProperty(collapseKey)

                if (!prevTimestamp.isNullOrEmpty()) {
                    // A repeated collapse key ends handling here, so no received event is tracked
                    // and onMessage is not called.
                    return
                }
            }
        }

        properties?.let {
            val collapseKey = message.collapseKey
            val timestamp = System.currentTimeMillis().toString()

            // A message without a collapse key is never stored and never dropped as a repeat.
            collapseKey?.let { key ->
                val push = it.loadProperties()
                push.setProperty(key, timestamp)
                it.storeProperties(push)
            }
        }

        // Null when there is no channel manager. Otherwise it is the message's _channelId if that
        // channel is registered, else the fallback channel, which also covers an empty or absent
        // _channelId.
        val channelId = pnpNotificationChannel?.let {
            val data = message.data
            var channel = "FallbackChannelId"

            data["_channelId"]?.let { value ->
                if (value.isNotEmpty()) {
                    it.notificationManager.getNotificationChannel(value)?.let { channelData ->
                        channel = channelData.id
                    }
                }
            }

            channel
        }

        // Only a case-insensitive "true" marks a push silent; an absent key or any other value
        // counts as not silent.
        val silentPush = message.data[SILENT_KEY]?.toBoolean() ?: false

        // Tracked before the silent check, so silent and visible pushes both produce a received
        // event.
        sendPushReceivedEvent(message, silentPush)

        if (!silentPush) {
            createPendingIntent(message)
            // If no pending intent could be created, onMessage is not called.
            pendingIntent?.let {
                onMessage(message, channelId, it)
                // Clearing it makes the next message build its own pending intent.
                pendingIntent = null // reset
            }
        }
    }

    /**
     * Registers the dark mode receiver to update the SDK rich push UI
     *   whenever the device theme mode is changed.
     *
     * @param  message the message from FCM.
     */
    private fun registerDarkMode(message: RemoteMessage) {
        // Registers at most once per service instance, and only once a rich push arrives.
        if (darkModeReceiver == null) {
            context?.let {
                val isRich = RichPushNotification(it).isRichPushNotification(message.data)
                if (isRich) {
                    darkModeReceiver = DarkModeReceiver()
                    registerReceiver(darkModeReceiver, IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED))
                }
            }
        }
    }

    /**
     * Sends the push received event every time the push is received.
     *
     * @param  message the message from FCM.
     */
    private fun sendPushReceivedEvent(message: RemoteMessage, silentPush: Boolean) {
        context?.let {
            val eventType = "_rem_push_received"
            PushEventTracker.trackPushNotify(it, message.data, eventType, silentPush)
        }
    }

    /**
     * Creates pnpNotificationChannel in the MessagingService.
     */
    override fun onCreate() {
        super.onCreate()
        pnpNotificationChannel ?: run {
            // Context is filled here only when the channel manager is created here; otherwise
            // onMessageReceived sets it.
            context ?: run { context = applicationContext }
            pnpNotificationChannel = context?.let { NotificationChannelManager(it) }
        }
    }

    /**
     * This method will be called when FCM receives message from Google's server.
     * @param   message the message from FCM.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        log.debug("Received FCM message: %s", message.data)

        // onCreate leaves context null when a channel manager was passed in without one.
        if (context == null) {
            context = applicationContext
        }

        // register dark mode receiver to update the rich push UI
        // whenever the device theme dark mode is changed
        registerDarkMode(message)

        val pnpReservedJson = message.data[UNINSTALL_TRACKING_KEY]
        // "{}" counts as no reserved data, and parsing is skipped.
        if (pnpReservedJson != null && !pnpReservedJson.equals("{}", true)) {
            com.google.gson.Gson().fromJson(pnpReservedJson, PnpReservedParam::class.java)?.let {
                if (it.uninstallTrackingPush == 1) {
                    log.debug("Drop notification for uninstall tracking message: %s", pnpReservedJson)
                    // Dropped before handleProperties, so neither its collapse key nor a received
                    // event is recorded. The dark mode receiver may already have been registered
                    // above.
                    return // drop the message
                }
            }
        }

        handleProperties(message)
    }

    companion object {
        private const val SILENT_KEY = "silent_push"
        const val TITLE_KEY = "title"
        const val MESSAGE_KEY = "message"
        const val NOTIFICATION_ID_KEY = "notification_id"
        const val R_ID_KEY = "rid"
        private const val UNINSTALL_TRACKING_KEY = "_pnp_reserved"
        /**
         * Milliseconds per second, used to turn the clock into seconds.
         */
        private const val MILLIS = 1000
    }
}
