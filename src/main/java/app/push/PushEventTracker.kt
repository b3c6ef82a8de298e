package app.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.valvilio.tech.mobile.analytics.Event
import com.valvilio.tech.mobile.push.OpenCountReceiver
import com.valvilio.tech.mobile.push.RichPushComponentUtil
import com.valvilio.tech.mobile.push.model.PnpReservedParam
import com.valvilio.tech.mobile.push.model.richcomponent.Template
import app.storage.ColorParser
import com.google.gson.Gson

/**
 * Tracks push events & create an OpenCountIntent for SDK.
 */
object PushEventTracker {
    private val logger = PushLogger(PushEventTracker::class.java.simpleName)
    internal val openCountTrackingData = HashMap<String, Any?>()

    /**
     * Creates OpenCountIntent for the notification open/click event.
     *
     * @param context the context to create intent.
     * @param actionName the action name to receive the open count event.
     * @param notificationId the FCM notification ID.
     * @param trackingData the params for the open count event.
     * @return pendingIntent the broadcast intent for the open count event.
     */
    fun createOpenCountIntent(
        context: Context,
        actionName: String,
        notificationId: String?,
        trackingData: Map<String, Any?>
    ): PendingIntent {
        val intentBroadcast = Intent(context, OpenCountReceiver::class.java).apply {
            action = actionName
        }

        // Both extras are keyed by actionName, so the receiver must read them back using the same
        // action name.
        intentBroadcast.putExtra(actionName, Gson().toJson(trackingData, Map::class.java))
        intentBroadcast.putExtra(actionName + PushMessagingService.NOTIFICATION_ID_KEY, notificationId)

        // Request code 0 with FLAG_UPDATE_CURRENT means intents with the same action and receiver
        // match. A later call therefore replaces the extras of an earlier pending intent for that
        // action. Android 12 and later require a mutability flag such as FLAG_IMMUTABLE.
        return PendingIntent
            .getBroadcast(
                context,
                0,
                intentBroadcast,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
    }

    /**
     * Sends the push registration event.
     *
     * @param eventName the event name.
     * @param deviceId the device ID.
     * @param pnpClientId the PNP client ID.
     * @param pushType The notification type, only sent with the auto register event.
     * @return true if the event was sent.
     */
    fun trackRegistrationEvent(
        eventName: String,
        deviceId: String,
        pnpClientId: String,
        pushType: String
    ): Boolean {
        // No event is sent when either ID is empty, and false tells the caller so.
        if (deviceId.isEmpty() || pnpClientId.isEmpty()) {
            return false
        }

        val registerEventMap = HashMap<String, String?>()

        registerEventMap["deviceId"] = deviceId
        registerEventMap["pnp_client_id"] = pnpClientId

        // push_type is sent only with the auto-register event.
        if (eventName == "_rem_push_auto_register" && pushType.isNotEmpty()) {
            registerEventMap["push_type"] = pushType
        }

        // send push register event
        val registrationEvent = Event(eventName, registerEventMap)
        registrationEvent.track()
        return true
    }

    /**
     * Tracks push notify event every time the notification is displayed,
     * and push received event every time the push is received.
     *
     * @param context the context to access metadata.
     * @param data the data from FCM.
     * @param eventType the event type to track.
     * @param silentPush the silent notification.
     */
    fun trackPushNotify(
        context: Context,
        data: Map<String, String?>,
        eventType: String,
        silentPush: Boolean
    ) {
        var rich = data.containsKey("_rich_template")
        var silent = silentPush
        // Priority order is rid, then notification_id, then the hashed message, then the hashed
        // title, else "rid:NonPNPService". For example, {"rid": "42", "message": "hi"} gives
        // "rid:42". If hashing returns null, the value is null.
        val pushNotifyValue: String? = when {
            /*
             * Rich template:
             * the texts come from the banner, or from the extended layout
             * when the banner has no text.
             */
            rich -> {
                val template = Gson().fromJson(data["_rich_template"], Template::class.java)
                val layout = template?.banner
                var title = layout?.text01?.content
                var message = layout?.text02?.content

                // Extended texts are used only when both banner texts are empty.
                if (title.isNullOrEmpty() && message.isNullOrEmpty()) {
                    val textExpand = template?.extended
                    title = textExpand?.text01?.content
                    message = textExpand?.text02?.content
                }

                when {
                    !data[PushMessagingService.R_ID_KEY].isNullOrEmpty() -> {
                        "rid:${data[PushMessagingService.R_ID_KEY]}"
                    }

                    !data[PushMessagingService.NOTIFICATION_ID_KEY].isNullOrEmpty() -> {
                        "nid:${data[PushMessagingService.NOTIFICATION_ID_KEY]}"
                    }

                    !message.isNullOrEmpty() -> {
                        ColorParser.hash(message)?.let { "msg:$it" }
                    }

                    !title.isNullOrEmpty() -> {
                        ColorParser.hash(title)?.let { "title:$it" }
                    }

                    else -> "rid:NonPNPService"
                }
            }

            // regular valid push types
            !data[PushMessagingService.R_ID_KEY].isNullOrEmpty() -> {
                "rid:${data[PushMessagingService.R_ID_KEY]}"
            }

            !data[PushMessagingService.NOTIFICATION_ID_KEY].isNullOrEmpty() -> {
                "nid:${data[PushMessagingService.NOTIFICATION_ID_KEY]}"
            }

            !data[PushMessagingService.MESSAGE_KEY].isNullOrEmpty() -> {
                val value = data[PushMessagingService.MESSAGE_KEY]?.let { ColorParser.hash(it) }
                value?.let { "msg:$it" }
            }

            !data[PushMessagingService.TITLE_KEY].isNullOrEmpty() -> {
                val value = data[PushMessagingService.TITLE_KEY]?.let { ColorParser.hash(it) }
                value?.let { "title:$it" }
            }

            else -> "rid:NonPNPService"
        }

        // an invalid rich template is tracked as a regular push,
        // or as a silent push when it has no text at all
        if (rich) {
            // pushNotifyValue is already computed from the template at this point. An invalid rich
            // template therefore keeps its template-derived value while being reported as regular
            // or silent.
            if (!RichPushComponentUtil.hasBannerTemplate(RichPushComponentUtil.parseTemplate(data)) ||
                !RichPushComponentUtil.hasExtendedTemplate(RichPushComponentUtil.parseTemplate(data))
            ) {
                rich = false
                if (!silent) {
                    val template = RichPushComponentUtil.parseTemplate(data)
                    // A push already flagged silent stays silent. Otherwise it becomes silent only
                    // when the template is missing or all four texts are empty.
                    silent = if (template != null) {
                        template.banner?.text01?.content.isNullOrEmpty() &&
                            template.banner?.text02?.content.isNullOrEmpty() &&
                            template.extended?.text01?.content.isNullOrEmpty() &&
                            template.extended?.text02?.content.isNullOrEmpty()
                    } else {
                        true
                    }
                }
            }
        }

        val pushEventData = HashMap<String, String?>()

        // tracking_id and push_notify_value carry the same value
        pushEventData["tracking_id"] = pushNotifyValue
        pushEventData["push_notify_value"] = pushNotifyValue

        val pnpReserved = data["_pnp_reserved"]
        // Null when _pnp_reserved is absent or "{}".
        pushEventData["push_request_id"] =
            if (pnpReserved != null && !pnpReserved.equals("{}", true)) {
                Gson().fromJson(pnpReserved, PnpReservedParam::class.java).requestId
            } else {
                null
            }
        pushEventData["pnp_client_id"] = TaskRunner.readMetaDataString(
            context,
            "com.valvilio.tech.mobile.push.PnpClientId"
        )

        val pushType = data["_pnp_reserved"]?.let {
            if (!it.equals("{}", true)) {
                Gson().fromJson(it, PnpReservedParam::class.java).pushType
            } else {
                null
            }
        }

        // push_type is left out when absent or empty.
        if (!pushType.isNullOrEmpty()) {
            pushEventData["push_type"] = pushType
        }

        // push_source is added only when eventType is exactly "_rem_push_notify"; received events
        // never carry it.
        if (eventType == "_rem_push_notify") {
            pushEventData["push_source"] = "ordinary_push"
        }

        when {
            // silent takes precedence over rich, so a silent push with a valid rich template is
            // still reported as silent_push.
            silent -> pushEventData["push_format"] = "silent_push"
            rich -> pushEventData["push_format"] = "rich_push"
            else -> pushEventData["push_format"] = "regular_push"
        }

        logger.debug("Push event ($eventType) data: %s", pushEventData.toString())

        // Any eventType other than "_rem_push_received" is sent under the name "_rem_push_notify".
        val eventName = when {
            eventType == "_rem_push_received" -> {
                "_rem_push_received"
            }

            else -> {
                "_rem_push_notify"
            }
        }

        val pushEvent = Event(eventName, pushEventData)
        pushEvent.track()
    }
}
