/*
 * Builds and refreshes an audio rich-push notification with a play/pause control. When a media URL
 * is given, the constructor starts a MediaPlayer preparing asynchronously. buildRemoteViews fills
 * the banner and extended RemoteViews from an AudioContentParam: media, text and click intents,
 * with bitmaps taken from BitmapCache under "banner" or "extended" plus the message ID.
 * updatePlaybackControls redraws the button, times and progress bar in the extended view from the
 * position, duration and isLive fields, then posts the notification again through
 * RichPushNotificationBuilder. actionHandler is a MediaProgressRunnable that is given this
 * builder.
 */
package app.push

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RemoteViews
import app.storage.ColorParser
import app.storage.AssetFileHelper as ThemeUtils
import com.valvilio.tech.mobile.push.R
import com.valvilio.tech.mobile.push.RichPushComponentUtil
import com.valvilio.tech.mobile.push.RichPushNotificationBuilder
import com.valvilio.tech.mobile.push.model.richcomponent.AudioContentParam
import com.valvilio.tech.mobile.push.model.richcomponent.Media
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MediaNotificationBuilder(
    internal val context: Context,
    internal val messageId: String,
    internal val launchIntent: Intent,
    internal val messageRequestCode: Int,
    internal val pushRequestCode: Int,
    mediaFileToDownloadUrl: String?,
    internal val notificationTimestamp: Long
) {
    private val logger = PushLogger(MediaNotificationBuilder::class.java.simpleName).apply {
        enabled = PushLogger.logEnabled
    }
    internal val mainHandler = Handler(Looper.getMainLooper())
    internal val actionHandler = MediaProgressRunnable(this)
    internal var retryCount: Int = 0
    internal var mediaPlayer: MediaPlayer? = null
    /**
     * Milliseconds that updatePlaybackControls formats and feeds to the progress bar as its
     * maximum.
     */
    internal var duration: Int = 0
    /**
     * Current playback offset in milliseconds. It is shown as elapsed time and drives the progress
     * value.
     */
    internal var position: Int = 0
    internal var bannerView: RemoteViews? = null
    internal var extendedView: RemoteViews? = null
    /**
     * When true, the progress bar shows position as is; otherwise 1000 ms is added.
     * buildRemoteViews resets it to false.
     */
    internal var isLive = false
    internal val notificationBuilder = RichPushNotificationBuilder.Builder(context)
    /**
     * This is a non-null literal, so the apply block in updatePlaybackControls always runs. It is
     * also the channel ID passed to createMutedChannel and initBuilder.
     */
    internal val mutedChannelId: String? = "MutedChannelId"

    init {
        /**
         * Initializing Media Player
         */
        mediaFileToDownloadUrl?.let {
            // A player is created only when a media URL is given. Setup errors below are logged
            // and the player is released, so construction still completes.
            mediaPlayer = MediaPlayer()
            try {
                mediaPlayer?.setDataSource(it)
                // prepareAsync returns at once, and the player can play only after preparation
                // finishes in the background.
                mediaPlayer?.prepareAsync()
            } catch (e: IOException) {
                logger.errorWithThrowable(e, "Failed to initialize media player")
                mediaPlayer?.release()
                mediaPlayer = null
            } catch (e: IllegalArgumentException) {
                logger.errorWithThrowable(e, "Failed to set data source")
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }
    }

    fun updatePlaybackControls(label: String, actionIntent: String) {
        mutedChannelId?.apply {
            // Matching ignores case. The label names the button's next action: "Play" after a
            // pause or the end, "Pause" once playback starts, so the icon matches the label.
            val playSelected = label.startsWith("Play", true)
            val buttonImageId = if (playSelected) R.drawable.custom_carousel_play_icon else R.drawable.custom_carousel_pause_icon
            extendedView?.setImageViewResource(R.id.audio_content_action_label, buttonImageId)
            val buttonLabel = context.resources.getString(if (playSelected) R.string.push_play_media else R.string.push_pause_media)
            extendedView?.setContentDescription(R.id.audio_content_action_label, buttonLabel)
            // Elapsed time is capped at the duration: position 95000 with duration 90000 shows
            // "01:30".
            val progressText = if (position < duration) {
                formatTime(position.toLong())
            } else {
                formatTime(duration.toLong())
            }
            extendedView?.setTextViewText(R.id.audio_content_action_length, progressText)
            extendedView?.setTextViewText(R.id.audio_content_action_duration, formatTime(duration.toLong()))
            // For media that is not live, the bar runs 1000 ms ahead: position 5000 of duration
            // 60000 sets progress 6000.
            extendedView?.setProgressBar(R.id.audio_content_action_progress, duration, if (isLive) position else position + 1000, false)

            notificationBuilder.setActionIntent(actionIntent)
            // pendingIntent is read after setActionIntent. When it is null, the button keeps
            // whatever click intent it had.
            notificationBuilder.pendingIntent?.let { extendedView?.setOnClickPendingIntent(R.id.audio_content_action_label, it) }
            RichPushComponentUtil.createMutedChannel(context, this)
            notificationBuilder.timestamp = notificationTimestamp
            // These views come from buildRemoteViews, which has to run first; before that call,
            // both are null.
            notificationBuilder.initBuilder(bannerView, extendedView, this, messageRequestCode, pushRequestCode, null)
            // The ID is parsed from messageId, so every refresh of one message uses the same
            // notification ID.
            notificationBuilder.notificationId = RichPushComponentUtil.parseNotificationId(messageId)
            notificationBuilder.build().buildNotifWithDeleteIntent()
        }
    }

    fun buildRemoteViews(media: AudioContentParam) {
        isLive = false

        // The banner layout is picked by banner ID with the "image" type, while the extended
        // layout is picked by its media01 type.
        media.banner?.let { banner ->
            bannerView = RemoteViews(
                context.packageName,
                RichPushComponentUtil.getTemplateLayoutId(media.banner!!.id, "image")
            )

            applyMediaViews(media.banner!!.media01, bannerView, BitmapCache.getCachedBitmap("banner$messageId"))
            RichPushComponentUtil.applyText(context, bannerView, banner.text01, R.id.text_01, R.id.big_text_01)
            RichPushComponentUtil.applyText(context, bannerView, banner.text02, R.id.text_02, R.id.big_text_02)
            // initialize push intents for banner media
            media.messageData?.let {
                // This action string is the prefix that LaunchActivityCallbacks joins with
                // "notification_id" to read the message ID extra.
                RichPushComponentUtil.setActionClickIntent(
                    context,
                    RichPushComponentUtil.parseNotificationId(messageId),
                    bannerView,
                    "banner_containerlaunch_app",
                    it
                )

                // The action content description and the container's media click intent are set
                // only when media01 exists.
                banner.media01?.let { mediaInfo ->
                    mediaInfo.action?.type?.let { actionType -> RichPushComponentUtil.applyActionContentDescription(context, bannerView, actionType) }
                    bannerView?.setOnClickPendingIntent(R.id.banner_container, RichPushComponentUtil.createMediaClickIntent(
                        context,
                        RichPushComponentUtil.parseNotificationId(messageId), it, mediaInfo))
                }
            }
        }

        media.extended?.let { extended ->
            extendedView = RemoteViews(
                context.packageName,
                RichPushComponentUtil.getTemplateLayoutId(media.extended!!.id, media.extended!!.media01?.type)
            )
            // Shows the audio controls section of the extended layout.
            extendedView?.setViewVisibility(R.id.audio_expanded, View.VISIBLE)
            applyMediaViews(media.extended!!.media01, extendedView, BitmapCache.getCachedBitmap("extended$messageId"))
            RichPushComponentUtil.applyText(context, extendedView, extended.text01, R.id.text_01, R.id.big_text_01)
            RichPushComponentUtil.applyText(context, extendedView, extended.text02, R.id.text_02, R.id.big_text_02)
            // initialize button intent if buttons available
            extendedView?.let { rv ->
                media.messageData?.let { data ->
                    RichPushComponentUtil.applyExtendedButtons(
                        context,
                        rv,
                        extended,
                        data,
                        RichPushComponentUtil.parseNotificationId(messageId)
                    )

                    // The extended container gets the same media01 click handling as the banner,
                    // but only when messageData is present.
                    extended.media01?.let { mediaInfo ->
                        mediaInfo.action?.type?.let { actionType -> RichPushComponentUtil.applyActionContentDescription(context, extendedView, actionType) }
                        extendedView?.setOnClickPendingIntent(R.id.banner_container, RichPushComponentUtil.createMediaClickIntent(
                            context,
                            RichPushComponentUtil.parseNotificationId(messageId), data, mediaInfo))
                    }
                }
            }
        }
    }

    /**
     * Colors the container of one view and sets its main image from a Media entry. It does nothing
     * when the media is null.
     */
    private fun applyMediaViews(
        media: Media?,
        view: RemoteViews?,
        bitmap: Bitmap?
    ) {
        if (media == null) return
        // the dark mode background is used when set, otherwise the regular one
        val backColor = if (ThemeUtils.isDarkMode(context) && !media.backgroundDarkMode.isNullOrEmpty()) {
            media.backgroundDarkMode
        } else if (!media.background.isNullOrEmpty()) {
            media.background
        } else null

        // set the background color and the image here
        view?.let { nView ->
            backColor?.let { color -> nView.setInt(R.id.banner_container, "setBackgroundColor", ColorParser.parseColor(RichPushComponentUtil.normalizeColor(color))) }

            // set the Bitmap here
            bitmap?.let {
                nView.setImageViewBitmap(R.id.image_main, it)
            } ?: run {
                // With no cached bitmap, alternative text is applied instead.
                RichPushComponentUtil.applyMediaAlternativeText(context, nView, media, R.id.alternative_text)
                // Audio media skips the dark-mode visibility change.
                if (media.type != "audio") {
                    RichPushComponentUtil.applyDarkModeVisibility(context, nView, true)
                }
            }
        }
    }

    companion object {
        /**
         * Formats milliseconds as minutes and seconds in GMT, so no zone offset shifts them: 75000
         * gives "01:15". Minutes wrap past an hour, so 3660000 gives "01:00".
         */
        fun formatTime(milliseconds: Long): String {
            return SimpleDateFormat("mm:ss", Locale.getDefault()).run {
                timeZone = TimeZone.getTimeZone("GMT+0")
                format(Date(milliseconds))
            }
        }
    }
}
