/*
 * Creates Android notification channels. Construction registers a fallback channel if it is
 * missing, then scans the app's manifest metadata for keys starting with "push.channel". Each such
 * key points to a string array resource of "key:value" entries, whose values are parsed by
 * position into a channel config and registered through createChannel. One list buffer is shared
 * across keys: it is filled for each key and cleared afterwards.
 */
package app.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import app.push2.NotificationChannelConfig
import app.storage.ColorParser
import java.util.ArrayList

/**
 * Helper class that helps with creation of [android.app.NotificationChannel]
 * by parsing the channel metadata defined in AndroidManifest.
 *
 * @param context the context to fetch NotificationManager and channel metadata.
 */
class NotificationChannelManager(context: Context) {

    /**
     * Also read by the messaging service, which checks whether a channel ID from message data
     * exists.
     */
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val logger = PushLogger(NotificationChannelManager::class.java.simpleName, 0)

    // Creates a default channel.
    init {
        logger.enabled = PushLogger.logEnabled

        // The fallback channel is only created when absent, so building this class again leaves an
        // existing channel alone.
        if (notificationManager.getNotificationChannel("FallbackChannelId") == null) {
            val channel = NotificationChannel(
                "FallbackChannelId",
                "Default",
                NotificationManager.IMPORTANCE_DEFAULT
            )

            try {
                notificationManager.createNotificationChannel(channel)
            } catch (e: IllegalStateException) {
                logger.errorWithThrowable(e, "Failed to create the fallback channel")
            }
        }

        // Reused for every matching key; createChannelFromMetaData clears it after each key, so
        // values from one channel never shift the positions of the next.
        val list = arrayListOf<String>()

        try {
            // API 33 added the ApplicationInfoFlags overload; older releases only have the
            // int-flag form.
            val metaData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                ).metaData
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getApplicationInfo(
                    context.packageName, PackageManager.GET_META_DATA
                ).metaData
            }

            if (metaData != null) {
                for (data in metaData.keySet()) {
                    if (data.startsWith("push.channel")) {
                        createChannelFromMetaData(context, metaData, data, list)
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            logger.errorWithThrowable(e, "Failed to fetch channel properties")
        }
    }

    fun createChannel(channel: NotificationChannelConfig) {
        // A config with an empty ID or name is skipped without logging.
        if (channel.id.isEmpty() || channel.name.isEmpty()) {
            return
        }

        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()

        // importance is set to default here, the configured importance is applied below
        val channelSetup = NotificationChannel(
            channel.id,
            channel.name,
            NotificationManager.IMPORTANCE_DEFAULT
        )

        channelSetup.enableLights(channel.enableLights)
        channelSetup.lockscreenVisibility = channel.lockscreenVisibility
        channelSetup.enableVibration(channel.enableVibration)

        val vibrationPattern = channel.vibrationPattern

        val pattern = when {
            vibrationPattern.isNullOrEmpty() -> longArrayOf()

            else -> {
                // Whitespace is stripped before splitting, so "0, 250,250" becomes [0, 250, 250].
                // A non-numeric part throws NumberFormatException, which callers other than
                // createChannelFromMetaData receive uncaught.
                vibrationPattern.replace("\\s".toRegex(), "").split(",").map { it.toLong() }.toLongArray()
            }
        }

        channelSetup.vibrationPattern = pattern
        channelSetup.setShowBadge(channel.showBadge)
        // This replaces the IMPORTANCE_DEFAULT passed to the constructor.
        channelSetup.importance = channel.importance

        channel.sound?.let { channelSetup.setSound(it, audioAttributes) }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            channelSetup.setAllowBubbles(channel.bypassDnd)
        }

        try {
            notificationManager.createNotificationChannel(channelSetup)
        } catch (e: IllegalStateException) {
            logger.errorWithThrowable(e, "Failed to create a notification channel")
        }
    }

    /**
     * Reads the "key:value" entries of the string array referenced by [key]
     * and creates a channel from their values.
     */
    fun createChannelFromMetaData(context: Context, metaData: Bundle, key: String, list: ArrayList<String>) {
        // The metadata value must be a resource ID that refers to a string array.
        val paramValues = context.resources.getStringArray(metaData.getInt(key))

        paramValues.forEach { param ->
            val value = param.substring(param.indexOf(':') + 1)
            list.add(value)
        }

        try {
            // Fewer than ten entries throws IndexOutOfBoundsException, and a bad integer throws
            // NumberFormatException, an IllegalArgumentException. Both are logged and that channel
            // is skipped.
            createChannel(parseChannel(list))
        } catch (e: IllegalArgumentException) {
            logger.errorWithThrowable(e, "Failed to get channel param")
        } catch (e: IndexOutOfBoundsException) {
            logger.errorWithThrowable(e, "Failed to get channel param")
        }

        list.clear()
    }

    companion object {
        @JvmStatic
        fun parseChannel(paramValues: ArrayList<String>): NotificationChannelConfig {
            // Fields map by position: 0 id, 1 name, 2 importance, 3 bypassDnd, 4 showBadge, 5
            // lights, 6 lockscreen visibility, 7 vibration, 8 pattern, 9 sound. Flags are true
            // only when the integer is above zero, so "0" and "-1" both disable. An empty sound
            // entry yields null, and entries past index 9 are ignored.
            return NotificationChannelConfig(
                id = paramValues[0],
                name = paramValues[1],
                importance = paramValues[2].toInt(),
                bypassDnd = paramValues[3].toInt() > 0,
                showBadge = paramValues[4].toInt() > 0,
                enableLights = paramValues[5].toInt() > 0,
                lockscreenVisibility = paramValues[6].toInt(),
                enableVibration = paramValues[7].toInt() > 0,
                vibrationPattern = paramValues[8],
                sound = if (paramValues[9].isNotEmpty()) Uri.parse(paramValues[9]) else null
            )
        }
    }
}
