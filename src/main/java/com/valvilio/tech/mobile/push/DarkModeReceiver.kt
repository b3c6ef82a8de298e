/*
 * Reposts rich push notifications whose stored dark-mode flag no longer matches the device's
 * current mode. Each value in the dark-mode shared preferences is a JSON string decoded with Gson
 * into DarkModeContentParam. Entries with a notification id that is still active have their icon,
 * color and timestamp copied onto a RichPushNotification. That notification is shown again only
 * when the stored flag differs from the current mode.
 */
package com.valvilio.tech.mobile.push

import com.google.gson.Gson
import darkmode.DarkModeContentParam
import app.storage.AssetFileHelper
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.gson.reflect.TypeToken

class DarkModeReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // Built once outside the loop; Gson needs this reflected type to decode into the generic
        // target.
        val type = object : TypeToken<DarkModeContentParam>() {}.type
        val sharedPreferences = RichPushComponentUtil.getDarkModeSharedPreferences(context)

        // A null preferences object and an empty map both fall through here, so nothing is
        // reposted.
        if (sharedPreferences?.all?.isNotEmpty() == true) {
            val keysList = sharedPreferences.all.keys
            // Every stored key is visited; the key itself is only used to look up its JSON value.
            for (iterator in keysList) {
                val parsedObj = Gson().fromJson<DarkModeContentParam>(
                        sharedPreferences.getString(iterator, ""),
                        type
                )
                // Entries with no notification id are skipped, and so are notifications that are
                // no longer active.
                parsedObj.notificationId?.let { notificationId ->
                    if (RichPushComponentUtil.hasActiveNotification(context, notificationId)) {
                        RichPushNotification(context).apply {
                            setNotificationId(notificationId)
                            parsedObj.smallIconId?.let { iconId ->
                                setSmallIconId(iconId.toInt())
                            }
                            parsedObj.iconColorId?.let { color ->
                                setIconColorId(color.toInt())
                            }

                            // The stored timestamp is reused, so the reposted notification keeps
                            // its original time.
                            setTimeStamp(parsedObj.timeStamp)

                            // Show the notification again when the dark mode state has changed
                            if (AssetFileHelper.isDarkMode(
                                            context
                                    ) != parsedObj.isDarkMode
                            ) {
                                // The old notification is cleared first, then the channel is
                                // created before showRichPushNotification posts to that same
                                // channel id.
                                RichPushAudioReceiver.clearNotification(
                                        context,
                                        notificationId.toString()
                                )
                                RichPushComponentUtil.createMutedChannel(context, "DarkModeChannelId")
                                showRichPushNotification(parsedObj.messageData, "DarkModeChannelId")
                            }
                        }
                    }
                }
            }
        }
    }
}
