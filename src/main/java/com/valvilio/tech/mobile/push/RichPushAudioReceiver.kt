/*
 * Handles broadcasts from rich push notifications: it starts or pauses audio for a notification
 * and cleans up when the user dismisses one. Each action string carries the notification id after
 * a fixed prefix, for example "AudioPlay42" or "DeleteNotification7". The companion maps, keyed by
 * that id, are shared by all receiver instances and hold the players and their content parameters.
 * For play and pause actions, onReceive first calls handleAudioAction, which sets
 * currentNotificationId and rebuilds the views. The branches that follow then look up the player
 * under that id.
 */
package com.valvilio.tech.mobile.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.push.BitmapCache
import app.push.MediaCompletionListener
import app.push.MediaNotificationBuilder
import app.storage.PreferenceHelper
import com.valvilio.tech.mobile.push.model.richcomponent.AudioContentParam

class RichPushAudioReceiver : BroadcastReceiver() {
    internal var currentNotificationId: String? = null
    internal var audioPlayer: MediaNotificationBuilder? = null
    internal var smallIconId: Int = -1
    internal var iconColorId: Int = -1
    private var progress: Int = 0
    private var duration: Int = 0

    companion object {
        /**
         * Entries are removed only through clearNotification, which also releases the player's
         * resources.
         */
        internal val audioPlayers = mutableMapOf<String, MediaNotificationBuilder>() // notification id as the key
        /**
         * Holds the content each player's remote views are rebuilt from; values may be null.
         */
        internal val audioContentParams = mutableMapOf<String, AudioContentParam?>()

        /**
         * Drops every cached bitmap, parameter and player tied to nId. When the last player is
         * gone, it deletes the muted channel so it does not outlive the audio notifications.
         */
        internal fun clearNotification(context: Context, nId: String) {
            BitmapCache.cache.remove("banner$nId")
            BitmapCache.cache.remove("extended$nId")

            if (audioContentParams.isNotEmpty() && audioContentParams[nId] != null) {
                audioContentParams.remove(nId)
            }

            if (audioPlayers.isNotEmpty() && audioPlayers[nId] != null) {
                audioPlayers[nId]?.let {
                    it.mediaPlayer?.release()
                    it.mediaPlayer = null
                    it.bannerView = null
                    it.extendedView = null
                    // Removes pending posts of the periodic action so nothing runs against the
                    // views that were just nulled.
                    it.mainHandler.removeCallbacks(it.actionHandler)
                }
                audioPlayers.remove(nId)

                // Checked after the removal, so the channel is deleted only when this call removed
                // the final player.
                if (audioPlayers.isEmpty()) {
                    RichPushComponentUtil.getNotificationManager(context)?.getNotificationChannel("MutedChannelId")
                            ?.let {
                                RichPushComponentUtil.getNotificationManager(context)?.deleteNotificationChannel("MutedChannelId")
                            }
                }
            }
        }

        /**
         * Removes the key through PreferenceHelper only if the shared preferences file actually
         * contains it.
         */
        internal fun removeButtonStatus(context: Context, statusKey: String) {
            val sharedPref = context.getSharedPreferences("${context.packageName}.push.button_status", Context.MODE_PRIVATE)
            if (sharedPref.contains(statusKey)) {
                PreferenceHelper.removeKey(context, "${context.packageName}.push.button_status", statusKey)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        intent.action?.let {
            // Must run first: for play and pause actions it sets currentNotificationId, which the
            // branches below use to find the player.
            handleAudioAction(it)

            // The match ignores case, while handleAudioAction uses case-sensitive prefixes. For
            // "AudioPlay42", the id becomes "42", this check passes, and the branch runs only if a
            // player is stored under "42".
            if (it.contains("AudioPlay" + currentNotificationId, true) &&
                audioPlayers[currentNotificationId] != null) { // audio play
                val p = audioPlayers[currentNotificationId]

                p?.mediaPlayer?.start()
                p?.let { player ->
                    RichPushComponentUtil.recordRichPushIntent(player.context, player.launchIntent, player.messageId)
                }
                p?.updatePlaybackControls("Pause", "AudioPause" + p.messageId)
                // Posts the action handler again; the pause branch cancels it through
                // removeCallbacksAndMessages.
                p?.mainHandler?.post(p.actionHandler)
                p?.mediaPlayer?.setOnCompletionListener(MediaCompletionListener(p))
            } else if (it.contains("AudioPause" + currentNotificationId, true) &&
                audioPlayers[currentNotificationId] != null) { // audio pause
                val p = audioPlayers[currentNotificationId]

                if (p?.mediaPlayer != null &&
                    p.mediaPlayer?.isPlaying == true) {
                    p.mediaPlayer?.pause()
                    p.mediaPlayer?.currentPosition?.let {
                        // The position at pause time is stored in retryCount.
                        p.retryCount = it
                    }
                    // The button now sends "AudioPlay" plus the messageId, so the next tap resumes
                    // through the branch above.
                    p.updatePlaybackControls("Play", "AudioPlay" + p.messageId)
                }
                // Runs even when nothing was playing, clearing every pending message on the
                // handler and not just the action callback.
                p?.mainHandler?.removeCallbacksAndMessages(null)

            } else if (it.startsWith("DeleteNotification")) { // clear when user closed notification
                // Example: "DeleteNotification7" becomes "7".
                val notificationId = it.removePrefix("DeleteNotification")
                RichPushComponentUtil.getDarkModeSharedPreferences(context)?.let { sharedPref ->
                    if (!sharedPref.all.isNullOrEmpty() && !sharedPref.getString(notificationId, "").isNullOrEmpty()) {
                        sharedPref.edit()?.remove(notificationId)?.apply()

                        // remove button statuses
                        removeButtonStatus(context, "com.valvilio.tech.mobile.push.rich.button_01_action$notificationId")
                        removeButtonStatus(context, "com.valvilio.tech.mobile.push.rich.button_02_action$notificationId")
                        removeButtonStatus(context, "com.valvilio.tech.mobile.push.rich.button_03_action$notificationId")

                        // The dark mode channel is deleted once no notification has an entry left.
                        if (sharedPref.all.isEmpty()) RichPushComponentUtil.getNotificationManager(context)?.getNotificationChannel("DarkModeChannelId")
                            ?.let {
                                RichPushComponentUtil.getNotificationManager(context)?.deleteNotificationChannel("DarkModeChannelId")
                            }
                    }
                }
                // Runs whether or not a dark mode entry existed.
                clearNotification(context, notificationId)
            }
        }
    }

    /**
     * Rebuilds the remote views only when both a player and its parameters exist. An "AudioCreate"
     * action keeps the current id, while play and pause actions replace it with the text after
     * their prefix.
     */
    internal fun handleAudioAction(action: String) {
        if (action.contains("AudioCreate", true)) {
            val p = audioContentParams[currentNotificationId]
            if (p != null) {
                audioPlayers[currentNotificationId]?.buildRemoteViews(p)
            }
        } else if (action.startsWith("AudioPlay") || action.startsWith("AudioPause")) {
            currentNotificationId = if (action.startsWith("AudioPlay")) {
                action.substring("AudioPlay".length)
            } else {
                action.substring("AudioPause".length)
            }
            val p = audioContentParams[currentNotificationId]
            if (p != null) {
                audioPlayers[currentNotificationId]?.buildRemoteViews(p)
            }
        }
    }
}
