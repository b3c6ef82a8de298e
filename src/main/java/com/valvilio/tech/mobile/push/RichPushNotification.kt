package com.valvilio.tech.mobile.push

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.google.gson.Gson

import app.push.MediaNotificationBuilder as AudioPlayer
import app.push.BackgroundTask
import app.push.BitmapCache
import app.push.PushLogger
import app.push.TaskRunner

import app.storage.AssetFileHelper
import app.storage.ColorParser
import app.storage.PreferenceHelper

import com.valvilio.tech.mobile.push.model.richcomponent.AudioContentParam
import com.valvilio.tech.mobile.push.model.richcomponent.Banner
import com.valvilio.tech.mobile.push.model.richcomponent.Extended
import com.valvilio.tech.mobile.push.model.richcomponent.Media

import darkmode.DarkModeContentParam

import java.io.File
import java.util.concurrent.Future

import kotlin.math.abs

/**
 * Keeps the state for one notification id: its views, flags, payload and channel stay in fields
 * between the calls below and the asynchronous image and audio callbacks, and every repost reads
 * them again.
 */
class RichPushNotification(internal val context: Context) {

    /**
     * Action names and action types; some are concatenated before use, e.g.
     * BANNER_CONTAINER_ACTION + ACTION_TYPE_LAUNCH_APP gives "banner_containerlaunch_app" as the
     * banner container click action.
     */
    companion object {
        const val BANNER_CONTAINER_ACTION = "banner_container"
        const val RICH_PUSH_ACTION = "com.valvilio.tech.mobile.push.rich.action"
        const val BUTTON_01_ACTION = "com.valvilio.tech.mobile.push.rich.button_01_action"
        const val BUTTON_02_ACTION = "com.valvilio.tech.mobile.push.rich.button_02_action"
        const val BUTTON_03_ACTION = "com.valvilio.tech.mobile.push.rich.button_03_action"
        const val MEDIA_ACTION = "com.valvilio.tech.mobile.push.rich.media_action"
        const val ACTION_TYPE_LINK = "link"
        const val ACTION_TYPE_LAUNCH_APP = "launch_app"
        const val ACTION_TYPE_OPEN_COUNT = "open_count"
        const val ACTION_TYPE_CALLBACK = "callback"
        const val ACTION_TYPE_NO_ACTION = "no_action"
        const val RICH_TEMPLATE_KEY = "_rich_template"
        const val MEDIA_TYPE_AUDIO = "audio"
    }

    /**
     * Set by setupAudioComponent to the chosen mp3 link, or to null when no link qualifies.
     */
    private var audioUrl: String? = null

    /**
     * Both views are cleared at the start of each showRichPushNotification and read by every
     * repost, so a repost shows whatever has been built into them so far.
     */
    private var bannerViews: RemoteViews? = null  // Banner template
    private var extendedViews: RemoteViews? = null

    /**
     * Taken from media.preload of the first image media, then forced to false when button actions
     * exist for this id; while false, showRichPushNotification posts the notification once more at
     * its end.
     */
    internal var isPreloadMedia: Boolean = false
    private var banner: Banner? = null //Holds the raw data of banner
    private var extended: Extended? = null //Holds the raw data of extended

    /**
     * True when audio media has no usable mp3 link or a non-media02 media has a placeholder; while
     * true, cacheAndApplyImage applies no bitmap to the extended view.
     */
    private var alternateTextShown = false

    /**
     * Set once the main image of a template has been applied or is known to be missing; after
     * that, placeholder bitmaps for that template are ignored, so a placeholder that arrives late
     * cannot cover the main image.
     */
    private var extendedLoaded = false
    private var bannerLoaded = false

    /**
     * Set only by isRichPushNotification and never reset here, so after a fallback post, every
     * later showRichPushNotification call on this instance returns before building anything.
     */
    private var richPushHandled = false

    private val logger = PushLogger("RichPushNotification")

    /**
     * Replaced by the argument of showRichPushNotification, which may be null; with a null value,
     * the reposts guarded by channelId?.let post nothing.
     */
    private var channelId: String? = "FallbackChannelId"
    /**
     * -1 means no icon or color was set; the value is handed to the builder and saved with the
     * dark-mode and audio parameters as it stands.
     */
    private var smallIconId: Int = -1
    private var iconColorId: Int = -1

    /**
     * Replaced only when showRichPushNotification receives a non-null payload; otherwise the
     * previous payload stays for click intents and audio parameters.
     */
    @SuppressWarnings("PMD.NonThreadSafeSingleton")
    private var messageData: Map<String, String> = HashMap()

    /**
     * Default id is the current time in seconds narrowed to Int, so two instances created within
     * the same second get the same id and post over each other.
     */
    private var notificationId: Int = abs(System.currentTimeMillis() / 1000).toInt()
    private var timestamp: Long = System.currentTimeMillis()

    /**
     * Lets the caller fix the id and the timestamp, so a notification that is rebuilt keeps the id
     * it was first posted under.
     */
    constructor(context: Context, notificationId: Int, timestamp: Long) : this(context) {
        this.notificationId = notificationId
        this.timestamp = timestamp
    }

    fun setSmallIconId(iconId: Int) {
        smallIconId = iconId
    }

    fun setIconColorId(colorId: Int) {
        iconColorId = colorId
    }

    internal fun setNotificationId(notificationId: Int) {
        this.notificationId = notificationId
    }

    internal fun setTimeStamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    /**
     * Returns true when the template has both a banner and an extended part, or when it handled a
     * partial template itself; returns false when both parts are absent from the template check
     * and no partial template was found.
     */
    fun isRichPushNotification(messageData: Map<String, String>?): Boolean {
        val richTemplate = RichPushComponentUtil.parseTemplate(messageData)
        val isRichPushNotif = RichPushComponentUtil.hasBannerTemplate(richTemplate) &&
                RichPushComponentUtil.hasExtendedTemplate(richTemplate)
        // a rich template without both banner and extended parts is shown as a plain notification
        // with its title and body (or both)
        if (richTemplate != null && !isRichPushNotif && messageData != null) {
            // Set before any posting, so true is returned and the later build is skipped even when
            // neither part has text and nothing gets posted.
            richPushHandled = true

            // Uses the channelId field, which is still "FallbackChannelId" unless an earlier
            // showRichPushNotification call replaced it.
            channelId?.let { notificationChannelId ->
                val template = RichPushComponentUtil.parseTemplate(messageData)

                // Banner text is tried first; e.g. a banner with text01 "" and text02 null leaves
                // both empty, so the extended texts are used instead.
                var title: String? = null
                var body: String? = null

                if (template != null) {
                    template.banner?.let {
                        title = it.text01?.content
                        body = it.text02?.content
                    }

                    if (title.isNullOrEmpty() and body.isNullOrEmpty()) {
                        template.extended?.let {
                            title = it.text01?.content
                            body = it.text02?.content
                        }
                    }

                    // Posts when at least one of the two strings is non-empty; a missing title or
                    // body is passed to the builder as null.
                    if ((!title.isNullOrEmpty()) or (!body.isNullOrEmpty())) {
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                        // Built with a fixed small icon instead of smallIconId, and auto-cancel
                        // removes it when tapped; the default click intent carries the full
                        // payload and the notification id.
                        val notificationBuilder = NotificationCompat.Builder(context, notificationChannelId)
                        notificationBuilder.setContentIntent(
                            RichPushComponentUtil.createDefaultClickIntent(context, messageData, notificationId)
                        )
                        notificationBuilder.setSmallIcon(R.drawable.ic_notification)
                        notificationBuilder.setContentTitle(title)
                        notificationBuilder.setContentText(body)
                        notificationBuilder.setAutoCancel(true)
                        // Posting under notificationId replaces any notification already shown
                        // with that id.
                        RichPushComponentUtil.getNotificationManager(context)
                            .notify(notificationId, notificationBuilder.build())
                    }
                }
            }
            // Returns true after any partial template, whether or not a notification was posted.
            return true
        }

        return isRichPushNotif

    }

    /**
     * Builds both views from the payload and posts them; with a null payload, the views are still
     * cleared but nothing else happens.
     */
    fun showRichPushNotification(messageData: Map<String, String>?, channelId: String?) {
        // reset current data to rebuild new notif
        bannerViews = null
        extendedViews = null

        // keep the channel id for later builds
        this.channelId = channelId

        // A null payload leaves the previous messageData in place.
        messageData?.let {
            this.messageData = it
        }

        // A fallback from isRichPushNotification has already been posted for this instance, so
        // nothing more is built.
        if (richPushHandled) {
            return
        }

        messageData?.let { payload ->
            val richTemplate = RichPushComponentUtil.parseTemplate(payload)
            richTemplate?.let { template ->
                if (RichPushComponentUtil.hasBannerTemplate(template)) {
                    // Kept in a field because reposts use banner.text01 as content text and the
                    // audio parameters carry the whole banner.
                    banner = template.banner

                    // The banner layout is always looked up with media type "image", whatever its
                    // media holds.
                    val remoteView = RemoteViews(
                        context.packageName,
                        RichPushComponentUtil.getTemplateLayoutId(banner?.id, "image")
                    )

                    // Only image media is rendered in the banner; other media types get no
                    // background, alternative text, click intent or bitmap here.
                    banner?.media01?.let { media ->
                        // apply image
                        if (media.type == "image") {
                            isPreloadMedia = media.preload
                            applyBackgroundColor(remoteView, media)
                            RichPushComponentUtil.applyMediaAlternativeText(
                                context,
                                remoteView,
                                media,
                                R.id.alternativeText
                            )
                            // Uses this.messageData, which was replaced above, so the click
                            // carries the current payload.
                            remoteView.setOnClickPendingIntent(
                                R.id.background_layout,
                                RichPushComponentUtil.createMediaClickIntent(
                                    context, notificationId, this.messageData, media
                                )
                            )
                            // The placeholder is requested before the main source; once the main
                            // image sets bannerLoaded, any placeholder that arrives later is
                            // ignored.
                            setPlaceholderImage(remoteView, media, "banner")
                            applyImageSource(remoteView, media, "banner")
                        }
                    }

                    // Gives the banner view a content description based on the media action type,
                    // when one is set.
                    banner?.media01?.let { media ->
                        media.action?.let {
                            it.type?.let { action ->
                                RichPushComponentUtil.applyActionContentDescription(
                                    context, remoteView, action
                                )
                            }
                        }
                    }

                    // apply text 01 and text 02
                    banner?.let { banner ->
                        if (banner.text01 != null) {
                            // Title and body are each filled only when present in the payload,
                            // into their text and layout views.
                            RichPushComponentUtil.applyText(
                                context, remoteView, banner.text01,
                                R.id.title_text, R.id.title_layout
                            )
                        }

                        if (banner.text02 != null) {
                            RichPushComponentUtil.applyText(
                                context, remoteView, banner.text02,
                                R.id.body_text, R.id.body_layout
                            )
                        }
                    }

                    // From here on, reposts include the banner view.
                    bannerViews = remoteView

                    // Sets the banner container click to the "banner_containerlaunch_app" action
                    // with the payload.
                    RichPushComponentUtil.setActionClickIntent(
                        context,
                        notificationId,
                        remoteView,
                        BANNER_CONTAINER_ACTION + ACTION_TYPE_LAUNCH_APP,
                        payload
                    )
                }

                if (RichPushComponentUtil.hasExtendedTemplate(template)) {
                    extended = template.extended

                    // Unlike the banner, the extended layout depends on both the template id and
                    // the type of media01.
                    val remoteView = RemoteViews(
                        context.packageName, RichPushComponentUtil.getTemplateLayoutId(
                            extended?.id, extended?.media01?.type
                        )
                    )

                    // apply text 01 and text 02
                    extended?.let { extended ->
                        if (extended.text01 != null) {
                            RichPushComponentUtil.applyText(
                                context, remoteView, extended.text01,
                                R.id.title_text, R.id.title_layout
                            )
                        }

                        if (extended.text02 != null) {
                            RichPushComponentUtil.applyText(
                                context, remoteView, extended.text02,
                                R.id.body_text, R.id.body_layout
                            )
                        }
                    }

                    // start loading media content
                    setMediaComponent(remoteView)

                    // With the "static" layout, the three action buttons are made INVISIBLE, which
                    // keeps their space in the layout while hiding them.
                    if (extended?.buttonLayout == "static") {
                        remoteView.setViewVisibility(R.id.action_button_01, View.INVISIBLE)
                        remoteView.setViewVisibility(R.id.action_button_02, View.INVISIBLE)
                        remoteView.setViewVisibility(R.id.action_button_03, View.INVISIBLE)
                    }

                    // broadcast the rich push action with the notification id
                    val intent = Intent(RICH_PUSH_ACTION)
                    // The notification id is sent as a string extra whose key is the action name
                    // itself.
                    intent.putExtra(RICH_PUSH_ACTION, notificationId.toString())

                    context.sendBroadcast(intent)

                    // The extended buttons get their click intents from the payload and the
                    // notification id.
                    extended?.let { extended ->
                        RichPushComponentUtil.applyExtendedButtons(
                            context, remoteView, extended, this.messageData, notificationId
                        )
                    }

                    // From here on, reposts include the extended view.
                    extendedViews = remoteView

                    // The extended container click uses "extended_containeropen_count" as its
                    // action.
                    RichPushComponentUtil.setActionClickIntent(
                        context,
                        notificationId,
                        remoteView,
                        "extended_container" + ACTION_TYPE_OPEN_COUNT,
                        payload
                    )

                    // Posts the notification once both views are assigned; the channel field was
                    // set from the argument at the start of this method.
                    this.channelId?.let {
                        showAudioNotificationOnChannel(it)
                    }

                }

                // When button actions are stored for this id, preload is turned off, which leads
                // to the second post below.
                if (RichPushComponentUtil.hasButtonActions(context, notificationId.toString())) {
                    isPreloadMedia = false
                }

                // Uses the parameter, so a null channel skips this post while the one above falls
                // back to "FallbackChannelId".
                if (!isPreloadMedia && channelId != null) {
                    showAudioNotificationOnChannel(channelId)
                }

                // save the dark mode params of this notification
                val darkModeParams = DarkModeContentParam(
                    notificationId,
                    smallIconId,
                    iconColorId,
                    AssetFileHelper.isDarkMode(context),
                    payload,
                    timestamp
                )
                val darkModeParamsJsonString =
                    Gson().toJson(darkModeParams)
                val keyDarkMode = context.packageName + ".push.dark_mode"
                PreferenceHelper.putString(
                    context, keyDarkMode, notificationId.toString(), darkModeParamsJsonString
                )
            }
        }
    }

    /**
     * Placeholder first, then content description, then content by type of media01; a second audio
     * media in media02 is set up after that.
     */
    internal fun setMediaComponent(customBigContentView: RemoteViews) {
        // apply extended media 01 component to the extended notif template
        extended?.media01?.let { media ->
            setPlaceholderImage(customBigContentView, media, "extended")
        }

        extended?.media01?.let { media ->
            media.action?.let {
                it.type?.let { action ->
                    RichPushComponentUtil.applyActionContentDescription(
                        context, customBigContentView, action
                    )
                }
            }
        }

        // Types other than "image" and "audio", or a missing media01, add nothing beyond the
        // placeholder and description.
        when (extended?.media01?.type) {
            "image" -> {
                extended?.media01?.let { media ->
                    isPreloadMedia = media.preload
                    applyBackgroundColor(customBigContentView, media)
                    RichPushComponentUtil.applyMediaAlternativeText(
                        context, customBigContentView, media, R.id.alternativeText
                    )
                    applyImageSource(customBigContentView, media, "extended")
                    customBigContentView.setOnClickPendingIntent(
                        R.id.background_layout,
                        RichPushComponentUtil.createMediaClickIntent(
                            context, notificationId, messageData, media
                        )
                    )
                }
            }

            "audio" -> {
                extended?.media01?.let { media ->
                    applyBackgroundColor(customBigContentView, media)
                    setupAudioComponent(customBigContentView, media)
                }
            }

            else -> {} // Do nothing if it is empty or doesn't match the previous cases
        }

        // media02 is only used for audio; when set up, it ends by reposting the cached extended
        // bitmap instead of calling showAudioNotification.
        if (extended?.media02?.type == "audio") {
            extended?.media02?.let { media ->
                setupAudioComponent(customBigContentView, media)
            }
        }
    }

    /**
     * An empty or null placeholder is skipped, so no placeholder bitmap is requested or cached.
     */
    internal fun setPlaceholderImage(
        customContentView: RemoteViews,
        media: Media,
        templateType: String
    ) {

        // set placeholder bitmap
        media.placeholder?.takeIf { it.isNotEmpty() }?.let { imageSource ->
            applyCachedImage(customContentView, imageSource, templateType, true)
        }
    }

    /**
     * Picks the dark source only in dark mode and only when it is non-empty; otherwise it uses
     * source if non-empty, or null. E.g. dark mode with sourceDarkMode "" and source "a.png" gives
     * "a.png".
     */
    private fun applyImageSource(
        customContentView: RemoteViews,
        media: Media,
        templateType: String
    ) {

        // check if dark mode is supported, then set the main image
        val sourceDarkMode =
            if (AssetFileHelper.isDarkMode(context) &&
                media.sourceDarkMode.isNullOrEmpty().not()
            ) {
                media.sourceDarkMode
            } else {
                media.source.takeIf { it.isNullOrEmpty().not() }
            }

        // With no usable source, the template counts as loaded, so placeholders stop applying, and
        // the image view gets the same true flag that setImageBitmap uses when it has no bitmap.
        if (templateType == "extended") {
            if (sourceDarkMode == null || sourceDarkMode.isBlank()) {
                extendedLoaded = true
                RichPushComponentUtil.applyDarkModeVisibility(context, customContentView, true)
            }
        }

        if (templateType == "banner") {
            if (sourceDarkMode == null || sourceDarkMode.isBlank()) {
                bannerLoaded = true
                RichPushComponentUtil.applyDarkModeVisibility(context, customContentView, true)
            }
        }

        // A blank but non-empty source, such as " ", is marked as loaded above and is still passed
        // on to be loaded here.
        sourceDarkMode?.let { imageSource ->
            applyCachedImage(customContentView, imageSource, templateType, false)
        }
    }

    /**
     * Reuses a bitmap from BitmapCache before loading one; keys are the template type,
     * "placeholder" for placeholders, and the id, e.g. "extendedplaceholder42" and "extended42"
     * for id 42.
     */
    private fun applyCachedImage(
        customContentView: RemoteViews,
        imageSource: String,
        templateType: String,
        isPlaceholder: Boolean
    ) {
        // check if bitmap was already cached; reuse if possible
        if (isPlaceholder) {
            val containActions =
                RichPushComponentUtil.hasButtonActions(context, notificationId.toString())
            // When button actions are stored for this id, placeholders are neither reused nor
            // loaded.
            if (!containActions) {
                val cachedBitmap =
                    BitmapCache.getCachedBitmap(templateType + "placeholder" + notificationId.toString())
                if (cachedBitmap != null) {
                    setImageBitmap(customContentView, cachedBitmap)
                } else {
                    loadImage(customContentView, imageSource, templateType, isPlaceholder)
                }
            }
        } else {
            val cachedBitmap =
                BitmapCache.getCachedBitmap(templateType + notificationId.toString())
            if (cachedBitmap != null) {
                setImageBitmap(customContentView, cachedBitmap)
            } else {
                loadImage(customContentView, imageSource, templateType, isPlaceholder)
            }
        }
    }

    /**
     * Chooses the background color the same way as the image source: the dark color in dark mode
     * when non-empty, else the normal color, else nothing is set.
     */
    private fun applyBackgroundColor(
        customBigContentView: RemoteViews,
        media: Media
    ) {
        // pick the background color for the current mode, then apply it
        val backgroundDarkMode = media.backgroundDarkMode
        val backgroundColor =
            if (AssetFileHelper.isDarkMode(context) && backgroundDarkMode.isNullOrEmpty().not()) {
                media.backgroundDarkMode
            } else {
                media.background.takeIf { it.isNullOrEmpty().not() }
            }

        backgroundColor?.let {
            // The color string is normalized and parsed, then applied by calling
            // setBackgroundColor on background_layout through RemoteViews.
            customBigContentView.setInt(
                R.id.background_layout,
                "setBackgroundColor",
                ColorParser.parseColor(RichPushComponentUtil.normalizeColor(it))
            )
        }

    }

    /**
     * Resolves the source in a fixed order: drawable resource name, raw resource name, asset
     * copied to the cache, and last a URL judged by its extension; getIdentifier returns 0 when no
     * resource has that name.
     */
    private fun loadImage(
        customContentView: RemoteViews,
        imageSource: String,
        templateType: String,
        isPlaceholder: Boolean
    ) {
        when {
            context.resources
                .getIdentifier(
                    imageSource,
                    "drawable",
                    context.packageName
                ) != 0 ->
                cacheAndApplyImage(
                    customContentView, BitmapFactory.decodeResource(
                        context.resources,
                        context.resources
                            .getIdentifier(
                                imageSource,
                                "drawable",
                                context.packageName
                            )
                    ),
                    templateType, isPlaceholder
                )

            context.resources
                .getIdentifier(
                    imageSource,
                    "raw",
                    context.packageName
                ) != 0 ->
                cacheAndApplyImage(
                    customContentView, BitmapFactory.decodeResource(
                        context.resources,
                        context.resources
                            .getIdentifier(
                                imageSource,
                                "raw",
                                context.packageName
                            )
                    ),
                    templateType, isPlaceholder
                )

            // Non-http sources are tried as assets; the copy is made once in the check and again
            // to get the path that is decoded.
            imageSource.startsWith("http").not() &&
                    AssetFileHelper.copyAssetToCache(
                        context,
                        imageSource
                    ) != null ->
                AssetFileHelper.copyAssetToCache(context, imageSource)?.let {
                    cacheAndApplyImage(
                        customContentView, BitmapFactory.decodeFile(
                            File(it).absolutePath
                        ), templateType, isPlaceholder
                    )
                }

            else -> {
                // The extension is the text after the last dot of the file name, with a
                // case-sensitive match; e.g. "photo.jpeg" gives "jpeg" and is downloaded, while
                // "clip.gif" or a name with no dot falls to the else branch.
                File(imageSource).name.substringAfterLast('.', "").let { extension ->
                    when {
                        extension.endsWith("jpg") or extension.endsWith("jpeg") or extension.endsWith(
                            "png"
                        ) -> setHttpImage(
                            customContentView, imageSource, templateType, isPlaceholder
                        )
                        else -> {
                            // An unusable main source still counts as loaded, which stops
                            // placeholders for that template; an unusable placeholder changes no
                            // flag.
                            if (isPlaceholder.not() && templateType == "extended") {
                                extendedLoaded = true
                            }
                            if (isPlaceholder.not() && templateType == "banner") {
                                bannerLoaded = true
                            }
                            logger.debug(context.getString(R.string.media_image_message_type_is_empty))
                            RichPushComponentUtil.applyDarkModeVisibility(
                                context,
                                customContentView,
                                true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Downloads on the given runner, TaskRunner by default, and returns the Future; success caches
     * and applies the bitmap, which may be null, and failure logs the error, sets the
     * image-missing visibility and reposts.
     */
    internal fun setHttpImage(
        customView: RemoteViews,
        imageUrl: String?,
        templateType: String,
        isPlaceholder: Boolean,
        pushUtil: TaskRunner = TaskRunner
    ): Future<Bitmap?> = pushUtil.submitWithCallbacks(
        BackgroundTask(
            this,
            imageUrl,
            2
        ),
        { result ->
            cacheAndApplyImage(customView, result, templateType, isPlaceholder)
        },
        { exception ->
            logger.errorWithThrowable(exception, context.getString(R.string.media_unable_to_load_image))
            RichPushComponentUtil.applyDarkModeVisibility(context, customView, true)
            showAudioNotification()
        }
    )

    /**
     * Reposts the current views with the audio play intent, using banner text01 as content text;
     * nothing is posted while channelId is null.
     */
    private fun showAudioNotification() {
        channelId?.let { notificationChannelId ->

            val builder = RichPushNotificationBuilder.Builder(context)

            // The action is "AudioPlay" followed by the id, e.g. "AudioPlay42"; the play button
            // click is set only when the builder produced a pending intent.
            builder.setActionIntent("AudioPlay" + notificationId)
            extendedViews?.let {
                builder.pendingIntent?.let { pendingIntent ->
                    it.setOnClickPendingIntent(
                        R.id.media_play_button, pendingIntent
                    )
                }
            }

            val audioButtonMessage = context.resources.getString(R.string.push_play_media)
            extendedViews?.setContentDescription(R.id.media_play_button, audioButtonMessage)

            builder.timestamp = timestamp
            builder.initBuilder(
                bannerViews,
                extendedViews,
                notificationChannelId,
                smallIconId,
                iconColorId,
                banner?.text01?.content,
            )
            builder.notificationId = notificationId
            val pushNotification = builder.build()
            pushNotification.buildNotifWithDeleteIntent()
        }
    }

    /**
     * Method is created to show the audio notification with given notification channelId.
     * @param notificationChannelId String is passed for initiating the audio notification
     */
    private fun showAudioNotificationOnChannel(notificationChannelId: String?) {

        val builder = RichPushNotificationBuilder.Builder(context)

        builder.setActionIntent("AudioPlay" + notificationId)
        extendedViews?.let {
            builder.pendingIntent?.let { pendingIntent ->
                it.setOnClickPendingIntent(
                    R.id.media_play_button, pendingIntent
                )
            }
        }

        val audioButtonMessage = context.resources.getString(R.string.push_play_media)
        extendedViews?.setContentDescription(R.id.media_play_button, audioButtonMessage)

        builder.timestamp = timestamp
        // Unlike showAudioNotification, this falls back to "FallbackChannelId" for a null channel
        // and passes no content text.
        builder.initBuilder(
            bannerViews,
            extendedViews,
            notificationChannelId ?: "FallbackChannelId",
            smallIconId,
            iconColorId,
            null,
        )
        builder.notificationId = notificationId
        val pushNotification = builder.build()
        pushNotification.buildNotifWithDeleteIntent()
    }

    /**
     * Chooses an mp3 link for the current mode without falling back to the other source; e.g. in
     * dark mode, a null sourceDarkMode gives no audio even when source is "a.mp3". The check runs
     * on TaskRunner, and its callback sets up the player or the alternative text and then reposts.
     */
    private fun setupAudioComponent(
        customBigContentView: RemoteViews, media: Media
    ) {

        val audioSourceLink =
            if (AssetFileHelper.isDarkMode(context)) {
                media.sourceDarkMode.takeIf { url ->
                    url.isNullOrEmpty().not() && MimeTypeMap.getFileExtensionFromUrl(url) == "mp3"
                }
            } else {
                media.source.takeIf { url ->
                    url.isNullOrEmpty().not() && MimeTypeMap.getFileExtensionFromUrl(url) == "mp3"
                }
            }
        audioUrl = audioSourceLink

        TaskRunner.submitWithCallbacks(
            {
                // audio is playable when an mp3 link was found
                !audioSourceLink.isNullOrEmpty()
            },
            { result: Boolean ->
                if (result) {
                    // The intent is never sent; its JSON extra is parsed straight back into an
                    // AudioContentParam that holds the id, icons, channel, link, both templates,
                    // payload and timestamp.
                    val audioIntent =
                        Intent(context, RichPushAudioReceiver::class.java)
                    audioIntent.action = "AudioCreate"
                    audioIntent.putExtra(
                        "AudioContentParam", Gson().toJson(
                            AudioContentParam(
                                notificationId, smallIconId, iconColorId, channelId,
                                audioSourceLink, banner, extended, messageData, timestamp
                            )
                        )
                    )

                    val audioReceiver = RichPushAudioReceiver()
                    // register the audio player of this notification, then handle the action
                    audioIntent.action?.let { action ->
                        if (action == "AudioCreate") {
                            val contentParam = Gson().fromJson(
                                audioIntent.getStringExtra("AudioContentParam"),
                                AudioContentParam::class.java
                            )
                            // The parameters are stored in
                            // RichPushAudioReceiver.audioContentParams under the id string, and a
                            // player built from them goes into audioPlayers under the same key.
                            audioReceiver.currentNotificationId = contentParam.notificationId.toString()
                            contentParam.iconId?.let {
                                audioReceiver.smallIconId = it.toInt()
                            }
                            contentParam.colorId?.let {
                                audioReceiver.iconColorId = it.toInt()
                            }
                            audioReceiver.currentNotificationId?.let { receiverId ->
                                RichPushAudioReceiver.audioContentParams[receiverId] = contentParam
                                if (audioReceiver.audioPlayer == null) {
                                    val playIntent = Intent("AudioPlay")
                                    playIntent.putExtra("AudioPlay", Gson().toJson(contentParam.messageData))
                                    audioReceiver.audioPlayer = audioReceiver.currentNotificationId?.let { playerId ->
                                        AudioPlayer(
                                            context, playerId, playIntent, audioReceiver.smallIconId,
                                            audioReceiver.iconColorId, contentParam.url, contentParam.timestamp
                                        )
                                    }
                                }
                                audioReceiver.audioPlayer?.let { player ->
                                    RichPushAudioReceiver.audioPlayers[receiverId] = player
                                }
                            }
                            // The player is cleared from this receiver instance after
                            // registration; handleAudioAction then receives "AudioCreate".
                            audioReceiver.audioPlayer = null
                        }
                        audioReceiver.handleAudioAction(action)
                    }
                    // Shows the audio progress layout and lets extended images apply again.
                    customBigContentView.setViewVisibility(R.id.progressParentLayout, View.VISIBLE)
                    alternateTextShown = false
                } else {
                    // Without a playable link, alternative text is shown and extended images are
                    // held back, except in the carousel case below.
                    alternateTextShown = true
                    val richTemplate = RichPushComponentUtil.parseTemplate(messageData)
                    val mainLayout = RichPushComponentUtil.getTemplateLayoutId(
                        richTemplate?.extended?.id,
                        "image"
                    )

                    // For media02 in the carousel or rewards layouts, the main layout gets a plain
                    // background, black in dark mode and white otherwise, and the carousel's own
                    // text view is used.
                    if (media == extended?.media02 && (mainLayout == R.layout.template_generic_carousel_extended
                                || mainLayout == R.layout.template_rewards_extended)
                    ) {
                        alternateTextShown = false
                        val colorHex = if (AssetFileHelper.isDarkMode(context)) "#000000" else "#FFFFFF"
                        val backGroundColor = ColorParser.parseColor(RichPushComponentUtil.normalizeColor(colorHex))
                        customBigContentView.setInt(
                            R.id.generic_carousel_extended_main_layout, "setBackgroundColor",
                            backGroundColor
                        )
                        RichPushComponentUtil.applyMediaAlternativeText(
                            context, customBigContentView, media,
                            R.id.carousel_extended_alternate_text
                        )

                        // The progress layout is swapped for the alternative text only when that
                        // text is non-empty.
                        if (media.alternativeTextContent.isNullOrEmpty().not()) {
                            customBigContentView.setViewVisibility(
                                R.id.progressParentLayout,
                                View.GONE
                            )
                            customBigContentView.setViewVisibility(
                                R.id.carousel_extended_alternate_text,
                                View.VISIBLE
                            )
                        }

                    } else {
                        RichPushComponentUtil.applyMediaAlternativeText(
                            context, customBigContentView, media,
                            R.id.alternativeText
                        )

                        // hide bitmap if there is alternative text
                        RichPushComponentUtil.applyDarkModeVisibility(
                            context, customBigContentView, true
                        )
                    }
                }

                //Show Audio Notification Incase of audio
                if (media == extended?.media02) {
                    // For media02, the extended bitmap is taken from the cache, and may be null;
                    // any other media reposts through showAudioNotification instead.
                    setImageBitmap(
                        customBigContentView,
                        BitmapCache.getCachedBitmap("extended" + notificationId.toString())
                    )
                } else {
                    showAudioNotification()

                }
            },
            { }
        )

        // a placeholder of a media other than media02 marks the alternate text as shown
        if (media != extended?.media02) {
            media.placeholder?.takeIf { it.isNotEmpty() }?.let {
                alternateTextShown = true
            }
        }
    }

    /**
     * Sets or clears the bitmap on the given view, then reposts from the bannerViews and
     * extendedViews fields; the given view counts only when it is one of those two. Nothing
     * happens while channelId is null.
     */
    private fun setImageBitmap(
        customContentView: RemoteViews?,
        result: Bitmap?
    ) {
        channelId?.let { notificationChannelId ->

            val builder = RichPushNotificationBuilder.Builder(context)
            builder.setActionIntent("AudioPlay" + notificationId)
            extendedViews?.let {
                builder.pendingIntent?.let { pendingIntent ->
                    it.setOnClickPendingIntent(
                        R.id.media_play_button, pendingIntent
                    )
                }
            }

            val audioButtonMessage = context.resources.getString(R.string.push_play_media)
            extendedViews?.setContentDescription(R.id.media_play_button, audioButtonMessage)

            // A bitmap makes the image visible through the false flag; a null bitmap passes true,
            // the same flag used where no image exists.
            customContentView?.let {
                result?.let { result ->
                    customContentView.setImageViewBitmap(
                        R.id.imageView, result
                    )

                    RichPushComponentUtil.applyDarkModeVisibility(
                        context, customContentView, false
                    )
                } ?: run {
                    RichPushComponentUtil.applyDarkModeVisibility(
                        context, customContentView, true
                    )
                }
            }

            builder.timestamp = timestamp
            builder.initBuilder(
                bannerViews,
                extendedViews,
                notificationChannelId,
                smallIconId,
                iconColorId,
                contentText = banner?.text01?.content,
            )
            builder.notificationId = notificationId
            val pushNotification = builder.build()
            pushNotification.buildNotifWithDeleteIntent()
        }
    }

    /**
     * Shrinks large bitmaps, caches the first bitmap per key, and applies it unless the flags say
     * a main image already won. A null bitmap is neither resized nor cached, but setImageBitmap is
     * still called with it.
     */
    private fun cacheAndApplyImage(
        customContentView: RemoteViews,
        bitmap: Bitmap?,
        templateType: String,
        isPlaceholder: Boolean
    ) {
        // resize bitmap if it exceeds limit
        val processedBitmap = bitmap?.let { unprocessedBitmap ->
            if (unprocessedBitmap.allocationByteCount > 2500000) {
                var width = unprocessedBitmap.width
                var height = unprocessedBitmap.height

                while (width > 400) {
                    width /= 2
                    height /= 2
                }

                Bitmap.createScaledBitmap(unprocessedBitmap, width, height, true)
            } else {
                unprocessedBitmap
            }
        } ?: bitmap

        // cache bitmap if not yet cached
        if (isPlaceholder) {
            // Stores only when no bitmap is cached under the key, so the first bitmap for each key
            // stays and later ones are applied without being cached.
            if (processedBitmap != null &&
                BitmapCache.getCachedBitmap(templateType + "placeholder" + notificationId.toString()) == null
            ) {
                BitmapCache.cache.put(
                    templateType + "placeholder" + notificationId.toString(),
                    processedBitmap
                )
            }
        } else {
            if (processedBitmap != null && BitmapCache.getCachedBitmap(templateType + notificationId.toString()) == null) {
                BitmapCache.cache.put(
                    templateType + notificationId.toString(),
                    processedBitmap
                )
            }
        }

        // A banner placeholder is applied only before the main image; the main image is always
        // applied and then blocks later placeholders.
        if (templateType == "banner") {
            if (isPlaceholder && bannerLoaded.not()) {
                setImageBitmap(customContentView, processedBitmap)
            }

            if (isPlaceholder.not()) {
                setImageBitmap(customContentView, processedBitmap)
                bannerLoaded = true
            }
        }

        // Extended images follow the same rule, but nothing is applied while alternative text is
        // being shown.
        if (templateType == "extended" && alternateTextShown.not()) {
            if (isPlaceholder && extendedLoaded.not()) {
                setImageBitmap(customContentView, processedBitmap)
            }
            if (isPlaceholder.not()) {
                setImageBitmap(customContentView, processedBitmap)
                extendedLoaded = true
            }
        }
    }

}
