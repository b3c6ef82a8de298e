/*
 * Turns a push payload that carries a rich template into a notification with a custom collapsed
 * banner and an optional expanded view. The work runs in stages. showRichPushNotification parses
 * and checks the banner and may download its image through bitmapDownloader. makeRemoteView does
 * the same for the extended part. buildRichPushNotification then posts the result. A download
 * hands control to BannerImageCallback or ExtendedImageCallback, which resume the same chain. For
 * that reason each stage receives, as parameters, everything the later stages need.
 */
package jp.co.valvilio.fashionAndroid.sdk.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.sdk.push.richpush.Banner
import jp.co.valvilio.fashionAndroid.sdk.push.richpush.Extended
import jp.co.valvilio.fashionAndroid.sdk.push.richpush.Template
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

internal object RichPushNotificationHelper {

    /**
     * Entry point. Nothing is posted when the template is missing or the banner has no non-empty
     * text or media source.
     */
    fun showRichPushNotification(context: Context, messageData: Map<String, String?>, channelId: String?) {

        @Suppress("MoveVariableDeclarationIntoWhen")
        val messageUrl = messageData["message_url"]

        @Suppress("MoveVariableDeclarationIntoWhen")
        val rid = messageData["rid"]
        val template = getRichTemplate(messageData)
        val banner = template?.banner
        val extended = template?.extended

        if (isBannerValid(banner)) {
            // A missing source becomes an empty URL, which has no usable extension and so takes
            // the branch without an image.
            val fileURL = banner?.media01?.source ?: ""
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileURL)

            // Only URLs ending in jpg, jpeg or png are fetched. Any other URL builds the banner at
            // once with no image.
            if (checkFileExtension(fileExtension)) {
                // The banner image is requested at the platform's notification large-icon width
                // and height in pixels.
                val largeIconW = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
                val largeIconH = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height)
                // BannerImageCallback carries every value makeRemoteView needs, because the chain
                // continues only when the downloader invokes it.
                RichPushNotificationHelper
                    .bitmapDownloader
                    .download(context, fileURL, largeIconW, largeIconH, BannerImageCallback(context, banner, extended, channelId, rid, messageUrl))
            } else {
                makeRemoteView(context, null, banner, extended, channelId, rid, messageUrl)
            }
        }
    }

    /**
     * Gson returns null for a null string, so a payload without "_rich_template" gives a null
     * template and no notification. Malformed JSON makes Gson throw.
     */
    private fun getRichTemplate(messageData: Map<String, String?>): Template? {
        val json = messageData["_rich_template"]
        return Gson().fromJson<Template>(json, Template::class.java)
    }

    /**
     * True when at least one text or the media source is non-empty. Whitespace-only text counts
     * here, but setText later hides it.
     */
    private fun isBannerValid(banner: Banner?): Boolean {
        val text1 = banner?.text01?.content
        val text2 = banner?.text02?.content
        val media = banner?.media01?.source

        return (text1 != null && text1.isNotEmpty()) || (text2 != null && text2.isNotEmpty()) || (media != null && media.isNotEmpty())
    }

    /**
     * Same rule as isBannerValid, applied to the expanded part. When it is false, the notification
     * gets no expanded view.
     */
    private fun isExtendedValid(extended: Extended?): Boolean {
        val text1 = extended?.text01?.content
        val text2 = extended?.text02?.content
        val media = extended?.media01?.source

        return (text1 != null && text1.isNotEmpty()) || (text2 != null && text2.isNotEmpty()) || (media != null && media.isNotEmpty())
    }

    /**
     * Second stage, reached directly or from BannerImageCallback. The banner view and tap intent
     * are built first because both the immediate path and ExtendedImageCallback need them to
     * finish.
     */
    internal fun makeRemoteView(
        context: Context,
        largeIcon: Bitmap?,
        banner: Banner?,
        extended: Extended?,
        channelId: String?,
        rid: String?,
        messageUrl: String?
    ) {
        val bannerRemoteView = makeBannerRemoteView(context, largeIcon, banner)
        val pendingIntent = makePendingIntent(context, rid, messageUrl)
        if (isExtendedValid(extended)) {
            val fileURL = extended?.media01?.source ?: ""
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileURL)
            if (checkFileExtension(fileExtension)) {
                // The extended image is requested at the full screen width in pixels and the
                // notification_extended_max_height dimension.
                val notificationHeight = context.resources.getDimensionPixelSize(R.dimen.notification_extended_max_height)
                RichPushNotificationHelper
                    .bitmapDownloader
                    .download(
                        context, fileURL,
                        context.resources.displayMetrics.widthPixels, notificationHeight,
                        ExtendedImageCallback(context, extended, channelId, rid, pendingIntent, bannerRemoteView)
                    )
            } else {
                // No downloadable image, so the expanded view is built without one and the
                // notification is posted right away.
                val extendedRemoteView = makeExtendedRemoteView(context, null, extended)
                buildRichPushNotification(context, channelId, rid, pendingIntent, bannerRemoteView, extendedRemoteView)
            }
        } else {
            // Posts a collapsed-only notification with no big content view.
            buildRichPushNotification(context, channelId, rid, pendingIntent, bannerRemoteView, null)
        }
    }

    private fun makeBannerRemoteView(context: Context, largeIcon: Bitmap?, banner: Banner?): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.view_banner_rich_push)

        val uiMode = context.resources.configuration.uiMode
        // Infix and binds tighter than ==, so the mask is applied first. For example, uiMode 0x21
        // (night yes plus normal type) masked with 0x30 gives 0x20, which matches.
        if (uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
            setupDarkModeForBannerView(context, remoteViews)
        }

        val richBannerTemplate = richBannerTemplate(banner)
        val text1 = richBannerTemplate.first
        val text2 = richBannerTemplate.second

        // Each text view and the image view are hidden when their value is absent or blank, so the
        // layout shrinks to what the payload supplies.
        setText(remoteViews, R.id.richBannerText2, text2)
        setText(remoteViews, R.id.richBannerText1, text1)
        setImage(remoteViews, R.id.richPushLargeImage, largeIcon)

        return remoteViews
    }

    /**
     * Mirrors makeBannerRemoteView for the expanded layout. ExtendedImageCallback also calls it
     * with the downloaded bitmap.
     */
    internal fun makeExtendedRemoteView(context: Context, hugeIcon: Bitmap?, extended: Extended?): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.view_rich_push_extended)

        val uiMode = context.resources.configuration.uiMode
        if (uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
            setupDarkModeForExtendedView(context, remoteViews)
        }

        val richExtendedTemplate = richExtendedTemplate(extended)
        val text1 = richExtendedTemplate.first
        val text2 = richExtendedTemplate.second

        setText(remoteViews, R.id.richExtendedText2, text2)
        setText(remoteViews, R.id.richExtendedText1, text1)
        setImage(remoteViews, R.id.richHugeImage, hugeIcon)

        return remoteViews
    }

    /**
     * Either text is null when the banner, its text item or that item's content is null.
     */
    private fun richBannerTemplate(banner: Banner?): Pair<String?, String?> {
        val text1: String? = if (banner != null && banner.text01 != null) banner.text01!!.content else null
        val text2: String? = banner?.text02?.content

        return Pair(text1, text2)
    }

    private fun richExtendedTemplate(extended: Extended?): Pair<String?, String?> {
        val text1: String? = if (extended != null && extended.text01 != null) extended.text01!!.content else null
        val text2: String? = extended?.text02?.content

        return Pair(text1, text2)
    }

    /**
     * A null bitmap sets the image view to GONE, so it takes no space in the layout.
     */
    private fun setImage(remoteView: RemoteViews, imageID: Int, bitmap: Bitmap?) {
        val visibility: Int
        if (bitmap == null) {
            visibility = View.GONE
        } else {
            remoteView.setImageViewBitmap(imageID, bitmap)
            visibility = View.VISIBLE
        }
        remoteView.setViewVisibility(imageID, visibility)
    }

    /**
     * Null, empty or whitespace-only text hides the view. The text is still written afterwards.
     */
    private fun setText(remoteView: RemoteViews, textId: Int, text: String?) {
        val visibility = if (text == null || text.isBlank()) View.GONE else View.VISIBLE
        remoteView.setViewVisibility(textId, visibility)
        remoteView.setTextViewText(textId, text)
    }

    /**
     * Forces both banner texts to the app's white color. It is called only in night mode.
     */
    private fun setupDarkModeForBannerView(context: Context, bannerView: RemoteViews) {
        bannerView.setTextColor(R.id.richBannerText1, ContextCompat.getColor(context, R.color.white))
        bannerView.setTextColor(R.id.richBannerText2, ContextCompat.getColor(context, R.color.white))
    }

    private fun setupDarkModeForExtendedView(context: Context, extendedView: RemoteViews) {
        extendedView.setTextColor(R.id.richExtendedText1, ContextCompat.getColor(context, R.color.white))
        extendedView.setTextColor(R.id.richExtendedText2, ContextCompat.getColor(context, R.color.white))
    }

    /**
     * Tapping opens MainActivity with message_url and rid as extras. CLEAR_TOP closes any
     * activities above an existing MainActivity instance.
     */
    private fun makePendingIntent(context: Context, rid: String?, messageUrl: String?): PendingIntent {
        return Intent(context, MainActivity::class.java).run {
            putExtra("message_url", messageUrl)
            putExtra("rid", rid)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The request code is rid's hash, or 0 when there is no rid. These intents differ only
            // in extras, so an equal code returns the same PendingIntent. FLAG_UPDATE_CURRENT then
            // overwrites its extras with the newest message.
            PendingIntent.getActivity(context, rid?.hashCode() ?: 0, this, PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_IMMUTABLE))
        }
    }

    internal fun buildRichPushNotification(
        context: Context,
        channelId: String?,
        rid: String?,
        resultPendingIntent: PendingIntent?,
        bannerRemoteView: RemoteViews?,
        extendedRemoteView: RemoteViews?
    ) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Creating an existing channel again is allowed and does not reset an importance the user
        // has changed.
        manager.createNotificationChannel(
            NotificationChannel(
                channelId,
                "Rich Push Channel",
                NotificationManagerCompat.IMPORTANCE_HIGH
            )
        )

        // When channelId is null, the builder uses the literal id "channel Id".
        val notification = buildNotification(context, resultPendingIntent, bannerRemoteView, extendedRemoteView, NotificationCompat.Builder(context, channelId ?: "channel Id"))
        // The notification id is rid's hash, so a repeated rid replaces the shown notification.
        // Every message without a rid uses id 0 and replaces the previous one.
        manager.notify(rid?.hashCode() ?: 0, notification)
    }

    private fun buildNotification(
        context: Context,
        resultPendingIntent: PendingIntent?,
        bannerRemoteView: RemoteViews?,
        extendedRemoteView: RemoteViews?,
        builder: NotificationCompat.Builder
    ): Notification {
        with(builder) {
            setSmallIcon(R.drawable.ic_notili)
            setColor(ContextCompat.getColor(context, R.color.black))
            // DecoratedCustomViewStyle keeps the system header and icon around the custom content.
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setContentIntent(resultPendingIntent)
            setCustomContentView(bannerRemoteView)
            // A null extended view leaves the notification without a separate expanded layout.
            setCustomBigContentView(extendedRemoteView)
            // This priority applies on devices without notification channels. Elsewhere the
            // channel's IMPORTANCE_HIGH governs.
            setPriority(NotificationCompat.PRIORITY_HIGH)
            // Tapping fires the content intent and also dismisses the notification.
            setAutoCancel(true)
            return build()
        }
    }

    /**
     * The match ignores case, and a null extension returns false. For example, "PNG" passes, while
     * "gif" or an empty extension fails.
     */
    private fun checkFileExtension(fileExtension: String?): Boolean {
        return fileExtension?.run {
            equals("jpg", true) || equals("jpeg", true) || equals("png", true)
        } ?: false
    }

    /**
     * Shared by both download stages. Because it is a var it can be replaced, and each download
     * reads whichever instance is current at call time.
     */
    var bitmapDownloader = BitmapDownloader()
}
