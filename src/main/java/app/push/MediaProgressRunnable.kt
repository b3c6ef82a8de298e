/*
 * Refreshes an expanded media notification while its audio plays, running every 1000 ms on the
 * builder's main handler. Each run first checks that the notification is still active; if it is
 * not, the run frees the MediaPlayer and views held by MediaNotificationBuilder. Otherwise, when
 * the player is playing and a muted channel id is set, it copies position and duration into the
 * builder. It then redraws the pause button, time labels and progress bar on the extended view and
 * rebuilds the notification on that channel. All state lives in the builder, which
 * MediaCompletionListener also resets.
 */
package app.push

import com.valvilio.tech.mobile.push.R
import com.valvilio.tech.mobile.push.RichPushComponentUtil

internal class MediaProgressRunnable(
    private val builder: MediaNotificationBuilder
) : Runnable {
    override fun run() {
        val messageId = builder.messageId
        // The id comes from messageId and is used both for the activity check and, further down,
        // as the id of the rebuilt notification.
        val notificationId = RichPushComponentUtil.parseNotificationId(messageId)
        val context = builder.context
        val handler = builder.mainHandler
        // When this check fails, the player is released and both views are dropped. The runnable
        // is not reposted.
        if (!RichPushComponentUtil.hasActiveNotification(context, notificationId)) {
            val mediaPlayer = builder.mediaPlayer
            if (mediaPlayer != null) {
                mediaPlayer.release()
                builder.mediaPlayer = null
            }
            builder.bannerView = null
            builder.extendedView = null
            // builder.actionHandler is this runnable, so this drops its queued runs.
            handler.removeCallbacks(builder.actionHandler)
            return
        } else {
            val mediaPlayer = builder.mediaPlayer
            // A paused or absent player skips the redraw, but the run still reposts below, so
            // updates resume when playback does.
            if (mediaPlayer != null && mediaPlayer.isPlaying) {
                builder.position = mediaPlayer.currentPosition
                builder.duration = mediaPlayer.duration
                val channelId = builder.mutedChannelId
                if (channelId != null) {
                    val notificationBuilder = builder.notificationBuilder
                    builder.extendedView?.setImageViewResource(
                        R.id.rpTvPlaybackControls,
                        R.drawable.rp_pause_button
                    )
                    val pauseDescription = context.resources.getString(R.string.push_pause_media)
                    builder.extendedView?.setContentDescription(R.id.rpTvPlaybackControls, pauseDescription)
                    val position = builder.position
                    val duration = builder.duration
                    // Elapsed time is capped at the duration: position 125000 with duration 120000
                    // shows the formatted 120000.
                    val formatTime = if (position < duration) {
                        MediaNotificationBuilder.formatTime(position.toLong())
                    } else {
                        MediaNotificationBuilder.formatTime(duration.toLong())
                    }
                    builder.extendedView?.setTextViewText(R.id.rpTvAudioReverse, formatTime)
                    val formatDuration = MediaNotificationBuilder.formatTime(builder.duration.toLong())
                    builder.extendedView?.setTextViewText(R.id.rpTvAudio, formatDuration)
                    val progressMax = builder.duration
                    // The bar is drawn one second ahead of the sampled position: position 4000 and
                    // duration 10000 give progress 5000 of max 10000.
                    val progress = builder.position + 1000
                    builder.extendedView?.setProgressBar(R.id.rpProgressBarMediaUpdate, progressMax, progress, false)
                    // The muted channel is created before initBuilder receives its id, so the
                    // rebuild has that channel ready.
                    RichPushComponentUtil.createMutedChannel(context, channelId)
                    notificationBuilder.timestamp = builder.notificationTimestamp
                    notificationBuilder.initBuilder(
                        builder.bannerView,
                        builder.extendedView,
                        channelId,
                        builder.messageRequestCode,
                        builder.pushRequestCode,
                        null
                    )
                    notificationBuilder.notificationId = RichPushComponentUtil.parseNotificationId(messageId)
                    notificationBuilder.build().buildNotifWithDeleteIntent()
                }
            }
        }
        // Reposted while the notification is active, so updates continue until it is dismissed or
        // the handler's callbacks are removed, as MediaCompletionListener does.
        handler.postDelayed(this, 1000L)
    }
}
