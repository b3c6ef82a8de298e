/*
 * Builds the RemoteViews content of rich push notifications and the PendingIntents behind their
 * clicks, and keeps small per-notification state. Template JSON from the message data is parsed
 * into a Template, whose ids pick a layout; text, media and button models are then applied to
 * views, with dark-mode colors and color-keyed drawables. Click intents carry the message data as
 * a JSON extra named by the intent's own action string, so a receiver reads it back with
 * getStringExtra(action), as recordRichPushIntent does. Button presses are kept as booleans in the
 * ".push.button_status" preferences under the button action prefix plus the notification id, and
 * isButtonPressed reads them to draw pressed styles. showRichPushNotif sets such a flag and
 * redraws from JSON kept in the ".push.dark_mode" preferences, and clearOnetimesData drops both
 * again.
 */
package com.valvilio.tech.mobile.push

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import app.logging.TaggedLogger

import app.push.CollapseKeyStore
import app.push.PushEventTracker
import app.push.PushLogger

import app.storage.ColorParser
import app.storage.AssetFileHelper as DarkModeHelper
import app.storage.PreferenceHelper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvilio.tech.mobile.push.model.richcomponent.Button
import com.valvilio.tech.mobile.push.model.richcomponent.Extended
import com.valvilio.tech.mobile.push.model.richcomponent.Media
import com.valvilio.tech.mobile.push.model.richcomponent.Template
import com.valvilio.tech.mobile.push.model.richcomponent.Text

import darkmode.DarkModeContentParam

import java.util.Properties

object RichPushComponentUtil {
    /**
     * JvmField exposes the logger to Java callers as a plain static field. Within this object,
     * only parseNotificationId writes to it.
     */
    @JvmField
    val logger = PushLogger(RichPushComponentUtil::class.java.simpleName)

    @JvmStatic
    fun applyActionContentDescription(
        context: Context,
        contentView: RemoteViews?,
        actionName: String?
    ) {
        // Only "launch_app" and "link" get a localized description. Any other name, including
        // null, leaves the view's current description in place.
        val contentDescription: String? = when (actionName) {
            "launch_app" ->
                context.resources.getString(R.string.rakuten_push_notification_launch_app)
            "link" ->
                context.resources.getString(R.string.rakuten_push_notification_link)
            else -> null
        }
        // The description always goes on feed_image. A null contentView or an unmapped action sets
        // nothing.
        contentDescription?.let {
            contentView?.setContentDescription(R.id.feed_image, it)
        }
    }

    /**
     * Moves the characters after the sixth color digit in front of the first six.
     */
    @JvmStatic
    fun normalizeColor(colorValue: String): String {
        var result = colorValue
        // Example: "#FF000080" gives substring(1) = "FF000080". Its part from index 6 is "80" and
        // its first six are "FF0000", so the result is "#80FF0000". An empty string throws,
        // because index 0 is read before any length check.
        if (colorValue[0] == '#') {
            // Values of seven characters or fewer, such as "#FF0000", are returned as they are. So
            // is any value that does not start with '#'.
            if (colorValue.length > 7) {
                result = "#" + colorValue.substring(1).substring(6) + colorValue.substring(1).substring(0, 6)
            }
        }
        return result
    }

    @Suppress("UNCHECKED", "LongMethod")
    @JvmStatic
    fun setButtonClickIntent(
        context: Context,
        contentView: RemoteViews,
        buttonId: Int,
        button: Button?,
        key: String,
        messageData: Map<String, Any?>,
        notificationId: Int
    ) {
        // With no button or no action, the type is null and the click becomes a broadcast tagged
        // "launch_app". Any unlisted type instead opens the app's launch activity. Example: key
        // "...button_01_action", type "callback", id 42 gives the action
        // "...button_01_actioncallback42". isButtonActionKey later strips "callback" from it to
        // get back the pressed-flag key "...button_01_action42".
        val action = button?.action
        // Except the Android 12 link intent, every PendingIntent here uses request code 0 with FLAG_UPDATE_CURRENT, so intents are
        // told apart only by their action string. That is why the action combines key, action type
        // and notificationId. Reusing one string would overwrite the extras of an earlier intent.
        val pendingIntent = when (action?.type) {
            null -> {
                createBroadcastIntent(
                    context,
                    key + "launch_app" + notificationId,
                    Gson().toJson(messageData, Map::class.java)
                )
            }
            "no_action" ->
                createBroadcastIntent(
                    context,
                    key + "no_action" + notificationId,
                    Gson().toJson(messageData, Map::class.java)
                )
            "link" -> {
                // Below Android 12, the link goes to RichPushActionsReceiver. The uri travels as
                // an extra named action + "uri", and the message JSON travels under the action
                // itself.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    createActionBroadcastIntent(
                        context,
                        key + "link" + notificationId,
                        action?.uri,
                        messageData
                    )
                } else {
                    // The action here is "link_action" + key; notificationId is used as the request code.
                    createAndroid12ActionIntent(
                        key,
                        action?.uri,
                        context,
                        notificationId
                    )
                }
            }
            "callback" ->
                createBroadcastIntent(
                    context,
                    key + "callback" + notificationId,
                    Gson().toJson(messageData, Map::class.java)
                )
            else ->
                createActivityIntent(
                    context,
                    key + "launch_app" + notificationId,
                    null,
                    messageData
                )
        }
        // Every branch of the when yields a PendingIntent, so a click listener is always attached
        // to buttonId.
        pendingIntent.let {
            contentView.setOnClickPendingIntent(buttonId, it)
        }
    }

    @JvmStatic
    fun setActionClickIntent(
        context: Context,
        notificationId: Int,
        contentView: RemoteViews?,
        key: String?,
        data: Map<String, Any?>
    ) {
        // A key that contains "launch_app" opens the app directly and passes the id as a string
        // extra. Any other key, including null, uses the open-count intent. With a null key,
        // Kotlin's nullable string plus makes the action "null" followed by the id.
        val pendingIntent = if (key?.contains("launch_app") == true) {
            createActivityIntent(
                context,
                key + notificationId,
                notificationId.toString(),
                data
            )
        } else {
            PushEventTracker.createOpenCountIntent(context, key + notificationId, notificationId.toString(), data)
        }
        // The click target is the whole feed_background. A null contentView makes the call a
        // no-op, but the PendingIntent has already been created by then.
        contentView?.setOnClickPendingIntent(R.id.feed_background, pendingIntent)
    }

    @JvmStatic
    fun applyButton(
        context: Context,
        contentView: RemoteViews,
        button: Button?,
        buttonId: Int,
        labelId: Int,
        isButtonPressed: Boolean
    ) {
        // The label is set before any check. A null button therefore clears the label text, yet
        // its view is still made visible.
        contentView.setTextViewText(labelId, button?.label)
        var buttonResource = 0
        contentView.setViewVisibility(buttonId, View.VISIBLE)

        // Returning here also skips the setInt at the end, so a button without a style keeps
        // whatever background its layout gives it.
        if (button == null || button.style == null) {
            return
        }
        // "dark" and "light" differ only in label color: dark uses black text, light uses white.
        // Both take the drawable for the button color, the outline when pressed and the filled one
        // otherwise.
        when (button.style) {
            "dark" -> {
                buttonResource = if (isButtonPressed) {
                    getButtonOutlineResource(context, button.color)
                } else {
                    getButtonBackgroundResource(context, button.color)
                }
                contentView.setTextColor(labelId, Color.BLACK)
            }
            "light" -> {
                buttonResource = if (isButtonPressed) {
                    getButtonOutlineResource(context, button.color)
                } else {
                    getButtonBackgroundResource(context, button.color)
                }
                contentView.setTextColor(labelId, Color.WHITE)
            }
            else -> {
                // For any other style, the label is drawn in the button color itself. A pressed
                // button swaps in a color resource chosen by exact string match against six hex
                // codes, so a lowercase "#ffffff" falls to the default. With a null or empty
                // color, buttonResource stays 0.
                if (!button.color.isNullOrEmpty()) {
                    var buttonColor = ColorParser.parseColor(button.color.toString())
                    if (isButtonPressed) {
                        val loadingColorResource: Int = when (button.color) {
                            "#000000" -> 2131100306
                            "#006497" -> 2131100312
                            "#047205" -> 2131100314
                            "#A35E04" -> 2131100316
                            "#FFCC00" -> 2131100320
                            "#FFFFFF" -> 2131100318
                            else -> 2131100310
                        }
                        buttonColor = ContextCompat.getColor(context, loadingColorResource)
                    }
                    contentView.setTextColor(labelId, buttonColor)
                    buttonResource = 2131231161
                }
            }
        }

        // A resource id of 0 makes setBackgroundResource remove the label's background. This
        // happens for a styleless-branch button that has no color.
        contentView.setInt(labelId, "setBackgroundResource", buttonResource)
    }

    @JvmStatic
    fun applyMediaAlternativeText(ctx: Context, view: RemoteViews, media: Media, labelId: Int) {
        // Nothing is changed unless alternativeTextContent is present. Size and color are only
        // applied along with the text.
        media.alternativeTextContent?.let {
            view.setTextViewText(labelId, it)
            media.alternativeTextSize?.let { size ->
                view.setTextViewTextSize(labelId, TypedValue.COMPLEX_UNIT_SP, getTextSizeValue(size).toFloat())
            }
            // If the mode-specific color is null or empty, dark mode falls back to white text and
            // light mode falls back to black.
            val fontColor = if (DarkModeHelper.isDarkMode(ctx)) {
                if (media.alternativeTextColorDarkMode.isNullOrEmpty()) "#FFFFFF" else media.alternativeTextColorDarkMode
            } else {
                if (media.alternativeTextColor.isNullOrEmpty()) "#000000" else media.alternativeTextColor
            }
            fontColor?.let { color ->
                view.setTextColor(labelId, ColorParser.parseColor(color))
            }
        }
    }

    @JvmStatic
    fun applyExtendedButtons(
        ctx: Context,
        rv: RemoteViews,
        ext: Extended,
        data: Map<String, Any?>,
        notificationId: Int
    ) {
        // The three buttons are handled independently, and the shared container is shown as soon
        // as any one of them is visible. The pressed state is read under prefix + notificationId,
        // the same key that hasButtonActions and showRichPushNotif use. The key passed on for
        // click intents has no id, because setButtonClickIntent appends the type and the id
        // itself.
        if (ext.button01?.isVisible == true) {
            rv.setViewVisibility(R.id.button_extended_container, View.VISIBLE)
            val action01Pressed = isButtonPressed(ctx, "com.valvilio.tech.mobile.push.rich.button_01_action$notificationId")
            applyButton(ctx, rv, ext.button01, R.id.extended_button_01, R.id.extended_button_01_label, action01Pressed)
            setButtonClickIntent(ctx, rv, R.id.extended_button_01, ext.button01, "com.valvilio.tech.mobile.push.rich.button_01_action", data, notificationId)
        }

        if (ext.button02?.isVisible == true) {
            rv.setViewVisibility(R.id.button_extended_container, View.VISIBLE)
            val action02Pressed = isButtonPressed(ctx, "com.valvilio.tech.mobile.push.rich.button_02_action$notificationId")
            applyButton(ctx, rv, ext.button02, R.id.extended_button_02, R.id.extended_button_02_label, action02Pressed)
            setButtonClickIntent(ctx, rv, R.id.extended_button_02, ext.button02, "com.valvilio.tech.mobile.push.rich.button_02_action", data, notificationId)
        }

        if (ext.button03?.isVisible == true) {
            rv.setViewVisibility(R.id.button_extended_container, View.VISIBLE)
            val action03Pressed = isButtonPressed(ctx, "com.valvilio.tech.mobile.push.rich.button_03_action$notificationId")
            applyButton(ctx, rv, ext.button03, R.id.extended_button_03, R.id.extended_button_03_label, action03Pressed)
            setButtonClickIntent(ctx, rv, R.id.extended_button_03, ext.button03, "com.valvilio.tech.mobile.push.rich.button_03_action", data, notificationId)
        }
    }

    @JvmStatic
    fun applyText(context: Context, contentView: RemoteViews?, text: Text?, labelId: Int, containerId: Int) {
        if (contentView == null || text == null) {
            return
        }

        // The feed_category label defaults to bold when no style is given. Other labels keep
        // text.style, and adjustLabelStyle turns a null style into normal.
        val style = if (labelId == R.id.feed_category) {
            if (text.style.isNullOrEmpty()) "bold" else text.style
        } else {
            text.style
        }
        // A null content passes null text, which clears the label.
        val spannable = text.content?.let {
            adjustLabelStyle(style, it)
        }

        contentView.setTextViewText(labelId, spannable)
        // Size names are turned into sp values by getTextSizeValue. A null size leaves the
        // layout's size as it is.
        text.size?.let {
            contentView.setTextViewTextSize(labelId, TypedValue.COMPLEX_UNIT_SP, getTextSizeValue(text.size).toFloat())
        }
        // The dark-mode color wins only in dark mode and only when it is non-empty. Otherwise the
        // light color is used, and if neither is set, the label keeps its current color.
        val textColor = when {
            DarkModeHelper.isDarkMode(context) && !text.colorDarkMode.isNullOrEmpty() -> text.colorDarkMode
            !text.color.isNullOrEmpty() -> text.color
            else -> null
        }
        textColor?.let {
            contentView.setTextColor(labelId, ColorParser.parseColor(it))
        }
        // The background goes on containerId, not on the label, and it passes through
        // normalizeColor first. Text colors do not go through normalizeColor.
        val backgroundColor = when {
            DarkModeHelper.isDarkMode(context) && !text.backgroundDarkMode.isNullOrEmpty() -> text.backgroundDarkMode
            !text.background.isNullOrEmpty() -> text.background
            else -> null
        }
        backgroundColor?.let {
            val normalizedColor = normalizeColor(it)
            contentView.setInt(containerId, "setBackgroundColor", ColorParser.parseColor(normalizedColor))
        }
    }

    /**
     * A single StyleSpan covers the whole string. Style names must match exactly, so
     * "italic|bold", null or any other value gives Typeface.NORMAL.
     */
    private fun adjustLabelStyle(style: String?, content: String): SpannableString {
        val styleType: Int = when (style) {
            "bold" -> Typeface.BOLD
            "italic" -> Typeface.ITALIC
            "bold|italic" -> Typeface.BOLD_ITALIC
            else -> Typeface.NORMAL
        }

        val spannable = SpannableString(content)
        spannable.setSpan(StyleSpan(styleType), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    @JvmStatic
    fun getTextSizeValue(size: String?): Double {
        // The values are sp sizes in the order xsmall < small < default < large < xlarge. Null or
        // any unknown name gets the default of about 10.33.
        return when (size) {
            "xlarge" -> 13.0
            "large" -> 12.333333333333332
            "small" -> 8.333333333333332
            "xsmall" -> 6.333333333333333
            else -> 10.333333333333332
        }
    }

    @JvmStatic
    fun applyDarkModeVisibility(ctx: Context, contentView: RemoteViews, showAlternativeImage: Boolean) {
        // The two views are exclusive: the alternative icon replaces feed_image. The feed_config
        // background is only changed when the alternative icon is shown.
        contentView.setViewVisibility(R.id.feed_image, if (showAlternativeImage) View.GONE else View.VISIBLE)
        contentView.setViewVisibility(R.id.feed_alternative_icon, if (showAlternativeImage) View.VISIBLE else View.GONE)
        if (showAlternativeImage) {
            // Both colors have seven characters, so normalizeColor returns them unchanged.
            val backgroundColor = if (DarkModeHelper.isDarkMode(ctx)) "#000000" else "#FFFFFF"
            val normalizedColor = normalizeColor(backgroundColor)
            contentView.setInt(R.id.feed_config, "setBackgroundColor", ColorParser.parseColor(normalizedColor))
        }
    }

    @JvmStatic
    fun getTemplateLayoutId(templateId: String?, templateType: String?): Int {
        // A return of -1 marks an unknown id, and hasExtendedTemplate and hasBannerTemplate test
        // for it. Banner layouts depend only on the id. Extended 01, 02 and 04 choose by whether
        // the SDK is below Android 12, and extended 03 chooses only by whether templateType is
        // "audio".
        return when (templateId) {
            "template_banner_01" -> 2131558694
            "template_banner_02" -> 2131558695
            "template_banner_03" -> 2131558696
            "template_extended_01" -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                2131558697
            } else {
                2131558698
            }
            "template_extended_02" -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                2131558699
            } else {
                2131558700
            }
            "template_extended_03" -> if ("audio" == templateType) {
                2131558702
            } else {
                2131558701
            }
            "template_extended_04" -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                2131558703
            } else {
                2131558704
            }
            else -> -1
        }
    }

    @JvmStatic
    fun getImageTemplateLayoutId(util: RichPushComponentUtil, templateId: String?): Int {
        // The template type is always "image", so template_extended_03 resolves to its non-audio
        // layout here.
        return getTemplateLayoutId(templateId, "image")
    }

    @Suppress("UNCHECKED", "LongMethod")
    @JvmStatic
    fun recordRichPushIntent(context: Context, intent: Intent, notificationKey: String?) {
        // Without an intent action, nothing is recorded. The message JSON is read from the extra
        // named by the action, which matches how the create*Intent helpers store it.
        intent.action?.run {
            val type = object : TypeToken<Map<String, String>>() {}.type
            val collapseKeyStore = CollapseKeyStore(context)
            // A key counts as collapsed when it has a stored value other than -1. The value is
            // parsed with toLong, so it must be numeric. A null key gives null, which the check
            // below treats as not collapsed.
            val isCollapsed =
                notificationKey?.run { (collapseKeyStore.loadProperties().getProperty(notificationKey) != null && collapseKeyStore.loadProperties().getProperty(notificationKey).toLong() != -1L) }
            val messageData = Gson().fromJson<Map<String, String?>?>(intent.getStringExtra(intent.action), type)

            // The notify event is tracked only when there is message data and the key is not
            // collapsed. A key that already holds a timestamp therefore suppresses a second event
            // for the same notification.
            if (messageData != null && (isCollapsed != true)) {
                PushEventTracker.trackPushNotify(context, messageData, "_rem_push_notify", false)
                // Expired keys are pruned before the new timestamp is written, so the pruning
                // never touches the entry being added.
                collapseKeyStore.removeExpiredKeys()
                val currentTime: String = System.currentTimeMillis().toString()

                // A timestamp is stored only when the key is missing or empty. A null key makes
                // this null, so nothing is stored.
                val shouldStoreCollapseKey = notificationKey?.run { (collapseKeyStore.loadProperties().getProperty(notificationKey) == null || collapseKeyStore.loadProperties().getProperty(notificationKey).isEmpty()) }
                if (shouldStoreCollapseKey == true) {
                    with(collapseKeyStore) {
                        // The whole Properties set is loaded, changed and written back in one
                        // step, so other keys are kept.
                        val updatedProperties: Properties = this.loadProperties()
                        updatedProperties.setProperty(notificationKey, currentTime)
                        this.storeProperties(updatedProperties)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun isButtonActionKey(context: Context, key: String?): Boolean {
        // Only keys that contain one of the three button prefixes qualify. The checks run in
        // order: "callback" is removed first, then "no_action", and otherwise every "link".
        // Example: "...button_02_actionno_action42" becomes "...button_02_action42", which is the
        // pressed-flag key.
        if (key != null &&
            (key.contains("com.valvilio.tech.mobile.push.rich.button_01_action")
                || key.contains("com.valvilio.tech.mobile.push.rich.button_02_action")
                || key.contains("com.valvilio.tech.mobile.push.rich.button_03_action"))
        ) {
            val actionKey = when {
                key.contains("callback") -> key.replace("callback", "")
                key.contains("no_action") -> key.replace("no_action", "")
                else -> key.replace("link", "")
            }
            return isButtonPressed(context, actionKey)
        }
        return false
    }

    @JvmStatic
    fun hasButtonActions(context: Context, notId: String): Boolean {
        // The keys have the same form that applyExtendedButtons reads. The result is true if any
        // of the three flags is set for notId.
        val button01 = "com.valvilio.tech.mobile.push.rich.button_01_action$notId"
        val button02 = "com.valvilio.tech.mobile.push.rich.button_02_action$notId"
        val button03 = "com.valvilio.tech.mobile.push.rich.button_03_action$notId"

        return (isButtonPressed(context, button01)
            || isButtonPressed(context, button02)
            || isButtonPressed(context, button03))
    }

    @JvmStatic
    fun showRichPushNotif(context: Context, key: String) {
        // The key starts with the 50 characters of the button action prefix.
        val notificationId = key.substring(50)
        val audioPlayer = RichPushAudioReceiver.audioPlayers[notificationId]
        if (audioPlayer != null) {
            val mediaPlayer = audioPlayer.mediaPlayer
            // While audio is playing, or paused partway through (position > 0), the method returns
            // before the pressed flag is stored and without redrawing.
            if (mediaPlayer != null && (mediaPlayer.isPlaying || audioPlayer.position > 0)) {
                return
            }
        }
        val sharedPreferences = context.getSharedPreferences(context.packageName + ".push.button_status", Context.MODE_PRIVATE)
        // The flag is stored before the redraw, so applyButton reads it through isButtonPressed
        // and draws the pressed style.
        sharedPreferences.edit().putBoolean(key, true).apply()
        val type = object : TypeToken<DarkModeContentParam>() {}.type
        val preferences = getDarkModeSharedPreferences(context)
        // The redraw happens only when JSON is stored for this id. Otherwise, only the pressed
        // flag changes.
        if (preferences != null && !preferences.all.isNullOrEmpty()) {
            val jsonStr = preferences.getString(notificationId, "")
            if (!jsonStr.isNullOrEmpty()) {
                val param: DarkModeContentParam = Gson().fromJson(jsonStr, type)
                val notification = RichPushNotification(context)
                // toInt throws on a non-numeric id. parseNotificationId is the variant that
                // returns -1 instead.
                notification.setNotificationId(notificationId.toInt())
                param.smallIconId?.let {
                    notification.setSmallIconId(it.toInt())
                }
                param.iconColorId?.let {
                    notification.setIconColorId(it.toInt())
                }
                notification.setTimeStamp(param.timeStamp)
                // The redraw is posted on a low-importance channel. createMutedChannel registers
                // that channel only the first time.
                createMutedChannel(context, "DarkModeChannelId")
                notification.isPreloadMedia = false
                notification.showRichPushNotification(param.messageData, "DarkModeChannelId")
            }
        }
    }

    @JvmStatic
    fun createDefaultClickIntent(
        context: Context?,
        messageData: Map<String, Any?>,
        notificationId: Int
    ): PendingIntent? {
        // A null context returns null. Below Android 12, the default click goes through the
        // open-count intent with action "launch_app" + id. From Android 12 on, it opens the app
        // directly with "launch_appdefault" + id, which keeps it apart from other activity intents
        // that share request code 0.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            context?.let { PushEventTracker.createOpenCountIntent(it, "launch_app$notificationId", notificationId.toString(), messageData) }
        } else {
            context?.let { createActivityIntent(it, "launch_appdefault$notificationId", notificationId.toString(), messageData) }
        }
    }

    fun hasExtendedTemplate(template: Template?): Boolean {
        val extended = template?.extended
        // True only when an extended block exists and its id maps to a known layout. Because
        // "image" is passed, the audio variant does not matter here.
        return (extended != null
            && getTemplateLayoutId(extended.id, "image")
            != -1)
    }

    fun hasBannerTemplate(template: Template?): Boolean {
        val banner = template?.banner
        return (banner != null
            && getTemplateLayoutId(banner.id, "image")
            != -1)
    }

    /**
     * Drops what was kept for one notification once its app launch was handled: its dark-mode
     * entry, its button statuses and its cached images and player.
     */
    @JvmStatic
    fun clearOnetimesData(context: Context, notificationId: Int) {
        // apply() writes the removal asynchronously. Removing a missing id does nothing.
        val id = notificationId.toString()
        getDarkModeSharedPreferences(context)?.edit()?.remove(id)?.apply()
        RichPushAudioReceiver.removeButtonStatus(context, RichPushNotification.BUTTON_01_ACTION + id)
        RichPushAudioReceiver.removeButtonStatus(context, RichPushNotification.BUTTON_02_ACTION + id)
        RichPushAudioReceiver.removeButtonStatus(context, RichPushNotification.BUTTON_03_ACTION + id)
        RichPushAudioReceiver.clearNotification(context, id)
    }

    @JvmStatic
    fun cancelNotification(context: Context, id: Int) {
        // The manager comes from the application context. Cancelling an id that has no posted
        // notification does nothing.
        val manager = context.applicationContext.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        manager.cancel(id)
    }

    @JvmStatic
    fun hasActiveNotification(context: Context, notificationId: Int): Boolean {
        val manager = getNotificationManager(context)
        // getActiveNotifications returns only this app's posted notifications. Only the id is
        // compared, so tags are not considered.
        val activeNotifications = manager.activeNotifications

        return activeNotifications.any { it.id == notificationId }
    }

    @JvmStatic
    fun parseTemplate(messageData: Map<String, Any?>?): Template? {
        return if (messageData == null) {
            null
        } else {
            // The value is cast to String?, so a non-string value throws ClassCastException. An
            // empty object "{}", in any letter case, counts as no template.
            val templateJson = messageData["_rich_template"] as String?
            if (templateJson == null || templateJson.equals("{}", true)) {
                null
            } else {
                val messageTemplate: Template? = Gson().fromJson(templateJson, Template::class.java)
                messageTemplate
            }
        }
    }

    @JvmStatic
    fun getDarkModeSharedPreferences(context: Context?): SharedPreferences? {
        // The file name is the package name + ".push.dark_mode". showRichPushNotif reads
        // DarkModeContentParam JSON from it under the notification id. A null context gives null.
        return context?.getSharedPreferences(context.packageName + ".push.dark_mode", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getButtonOutlineResource(context: Context, colorValue: String?): Int {
        // The drawable is chosen by dark mode and by an exact match on one of six hex strings,
        // with a default for anything else. The background table and the pressed-color table in
        // applyButton use the same six keys, so a new color must be added to all three.
        return if (DarkModeHelper.isDarkMode(context)) {
            when (colorValue) {
                "#000000" -> 2131231147
                "#006497" -> 2131231157
                "#047205" -> 2131231164
                "#A35E04" -> 2131231170
                "#FFCC00" -> 2131231178
                "#FFFFFF" -> 2131231174
                else -> 2131231151
            }
        } else {
            when (colorValue) {
                "#000000" -> 2131231148
                "#006497" -> 2131231158
                "#047205" -> 2131231165
                "#A35E04" -> 2131231171
                "#FFCC00" -> 2131231179
                "#FFFFFF" -> 2131231175
                else -> 2131231152
            }
        }
    }

    @JvmStatic
    fun getButtonBackgroundResource(context: Context, colorValue: String?): Int {
        // This is the filled counterpart of getButtonOutlineResource, with the same dark-mode
        // split and the same color keys.
        return if (DarkModeHelper.isDarkMode(context)) {
            when (colorValue) {
                "#000000" -> 2131231145
                "#006497" -> 2131231155
                "#047205" -> 2131231162
                "#A35E04" -> 2131231168
                "#FFCC00" -> 2131231176
                "#FFFFFF" -> 2131231172
                else -> 2131231149
            }
        } else {
            when (colorValue) {
                "#000000" -> 2131231146
                "#006497" -> 2131231156
                "#047205" -> 2131231163
                "#A35E04" -> 2131231169
                "#FFCC00" -> 2131231177
                "#FFFFFF" -> 2131231173
                else -> 2131231150
            }
        }
    }

    @JvmStatic
    fun isButtonPressed(context: Context, key: String): Boolean {
        val name = context.packageName + ".push.button_status"
        // A missing key reads as false. getBoolean throws ClassCastException when the key holds
        // another type, and that case is logged and reported as not pressed.
        return try {
            val sharedPrefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)
            sharedPrefs.getBoolean(key, false)
        } catch (ex: ClassCastException) {
            TaggedLogger(PreferenceHelper.TAG).debug("There is a preference with this name that is not a boolean.", ex)
            false
        }
    }

    @JvmStatic
    fun getNotificationManager(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @JvmStatic
    fun createMutedChannel(context: Context, channelId: String?) {
        // The channel object is built on every call, but it is registered only when no channel
        // with this id exists. An existing channel therefore keeps its settings.
        val channel = NotificationChannel(channelId, "MutedChannel", NotificationManager.IMPORTANCE_LOW)
        if (getNotificationManager(context).getNotificationChannel(channelId) == null) {
            getNotificationManager(context).createNotificationChannel(channel)
        }
    }

    @JvmStatic
    fun parseNotificationId(notificationId: String): Int {
        // A non-numeric id is logged and returned as -1, so callers must treat -1 as invalid.
        return try {
            notificationId.toInt()
        } catch (ex: NumberFormatException) {
            logger.debugWithThrowable(ex, "Failed to parse notification id.")
            -1
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun createAndroid12ActionIntent(
        action: String,
        uri: String?,
        context: Context,
        notificationId: Int
    ): PendingIntent {
        // LinkActionActivity receives the key, the uri and the id as extras prefixed with
        // "link_action". The action differs per button key and the request code differs per
        // notification, so links from different buttons or notifications do not replace one
        // another.
        val activityIntent = Intent(context, LinkActionActivity::class.java)
        activityIntent.action = "link_action$action"
        activityIntent.putExtra("link_action", action)
        activityIntent.putExtra("link_actionuri", uri)
        activityIntent.putExtra("link_actionnotification_id", notificationId)

        return PendingIntent.getActivity(
            context, notificationId, activityIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    @JvmStatic
    fun createActionBroadcastIntent(
        context: Context,
        action: String,
        uri: String?,
        messageData: Map<String, Any?>
    ): PendingIntent {
        // The uri goes under action + "uri" and the message JSON under the action itself. The
        // receiver uses the same naming to read them back.
        val broadcastIntent = Intent(context, RichPushActionsReceiver::class.java)
        broadcastIntent.action = action
        broadcastIntent.putExtra(action + "uri", uri)
        broadcastIntent.putExtra(action, Gson().toJson(messageData, Map::class.java))
        // With request code 0 and FLAG_UPDATE_CURRENT, a matching earlier intent is reused and its
        // extras are replaced. FLAG_IMMUTABLE stops the sender from filling in the intent.
        return PendingIntent.getBroadcast(
            context, 0, broadcastIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    @JvmStatic
    fun createBroadcastIntent(context: Context, action: String?, messageData: String?): PendingIntent {
        val broadcastIntent = Intent(context, RichPushActionsReceiver::class.java)
        broadcastIntent.action = action
        // messageData is already JSON here. Callers serialize the map with Gson before passing it
        // in.
        broadcastIntent.putExtra(action, messageData)
        return PendingIntent.getBroadcast(
            context, 0, broadcastIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    @JvmStatic
    fun createMediaClickIntent(ctx: Context, id: Int, messageData: Map<String, Any?>, media: Media): PendingIntent {
        val mediaKey = "com.valvilio.tech.mobile.push.rich.media_action"
        // The default is an open-count broadcast. It is replaced only for "link", "launch_app" and
        // "callback", so any other type, or no action, keeps it.
        var pendingIntent: PendingIntent = createBroadcastIntent(ctx, mediaKey + "open_count" + id, Gson().toJson(messageData, Map::class.java))

        when (media.action?.type) {
            "link" -> pendingIntent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                createActionBroadcastIntent(ctx, mediaKey + "link" + id, media.action?.uri, messageData)
            } else {
                // From Android 12 on, the link opens directly as a view intent.
                // FLAG_ACTIVITY_NEW_TASK is needed because the launch does not start from an
                // activity.
                val mediaIntent = Intent(Intent.ACTION_VIEW, Uri.parse(media.action?.uri))
                mediaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                PendingIntent.getActivity(ctx, 0, mediaIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
            "launch_app" -> {
                pendingIntent = createActivityIntent(ctx, mediaKey + "launch_app" + id, id.toString(), messageData)
            }
            "callback" -> {
                pendingIntent = createBroadcastIntent(ctx, mediaKey + "callback" + id, Gson().toJson(messageData, Map::class.java))
            }
        }
        return pendingIntent
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    @JvmStatic
    fun createActivityIntent(context: Context, actionName: String, id: String?, messageData: Map<String, Any?>): PendingIntent {
        // The component is the app's own launcher activity. makeRestartActivityTask starts it as
        // the root of a fresh task.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val componentName = Intent(launchIntent).component

        val activityIntent = Intent.makeRestartActivityTask(componentName)
        activityIntent.action = actionName
        activityIntent.putExtra(actionName, Gson().toJson(messageData, Map::class.java))
        // The id is stored as a string under actionName + "notification_id" and may be null.
        activityIntent.putExtra(actionName + "notification_id", id)

        return PendingIntent.getActivity(
            context, 0, activityIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
