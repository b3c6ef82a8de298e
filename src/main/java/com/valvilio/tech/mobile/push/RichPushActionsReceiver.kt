/*
 * Handles taps on rich notification actions by decoding the intent action string. The action
 * starts with either the media prefix or the button prefix. What follows the prefix selects link,
 * callback, open_count, no_action or launch_app. Each branch logs the tap with
 * recordRichPushIntent, passing the text after the type word as the name. Most branches also
 * remove the stored button status unless isButtonActionKey accepts the action. The link and launch
 * branches do nothing on Android S and later, while callbacks are re-broadcast on every API level.
 */
package com.valvilio.tech.mobile.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

/**
 * Register receiver to log notification action button tap events
 *
 * @see BroadcastReceiver
 */
internal class RichPushActionsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val actionCategory = intent.action
        actionCategory?.let {
            // Any action that does not start with the media prefix is treated as a button action;
            // removePrefix does not check the text, it only drops that many characters.
            val prefix = if (it.startsWith("com.valvilio.tech.mobile.push.rich.media_action")) "com.valvilio.tech.mobile.push.rich.media_action" else "com.valvilio.tech.mobile.push.rich.button_01_action"
            when {
                // link action type
                removePrefix(it, prefix).startsWith("link") -> {
                    // On Android S and later this branch does nothing at all, so the tap is not
                    // logged either.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        // Not supported from Android S (Android 12) onwards
                        intent.getStringExtra(actionCategory + "uri")?.let { linkURI ->
                            val linkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(linkURI))
                            linkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(linkIntent)
                            // Closes the notification panel after starting the link.
                            context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                        }
                        // For example,
                        // "com.valvilio.tech.mobile.push.rich.button_01_actionlinkshare" gives
                        // "share". The clear key below is the action with every occurrence of
                        // "link" removed.
                        val linkName = removePrefix(actionCategory, prefix + "link")
                        // Log link action tap event
                        RichPushComponentUtil.recordRichPushIntent(context, intent, linkName)
                        // Clear data
                        if (!RichPushComponentUtil.isButtonActionKey(
                                context,
                                actionCategory
                            )
                        ) RichPushAudioReceiver.removeButtonStatus(context, actionCategory.replace("link", ""))
                    }
                }
                // Callback action type
                removePrefix(it, prefix).startsWith("callback") -> {
                    // For example, "...button_01_actioncallbackfoo" gives "foo".
                    val callbackName = removePrefix(actionCategory, prefix + "callback")
                    // Media actions and button action keys keep their status; for the rest, the
                    // key is the action with every "callback" removed.
                    if (it.startsWith("com.valvilio.tech.mobile.push.rich.media_action") ||
                        RichPushComponentUtil.isButtonActionKey(context, actionCategory)
                    ) {
                        // Nothing
                    } else RichPushAudioReceiver.removeButtonStatus(context, actionCategory.replace("callback", ""))
                    // Log callback action tap event
                    RichPushComponentUtil.recordRichPushIntent(context, intent, callbackName)
                    val callbackData = intent.getStringExtra(actionCategory)
                    // The outgoing broadcast action is the text before the first "callback" plus
                    // callbackName, so "...button_01_actioncallbackfoo" becomes
                    // "...button_01_actionfoo". The string extra stored under the original action
                    // is forwarded under that new name.
                    val endIndex = actionCategory.indexOf("callback")
                    val callbackActionIntent = Intent(actionCategory.substring(0, endIndex) + callbackName)
                    callbackActionIntent.putExtra(
                        actionCategory.substring(0, endIndex) + callbackName,
                        callbackData
                    )
                    context.sendBroadcast(callbackActionIntent)
                }
                // Open count action type
                removePrefix(it, prefix).startsWith("open_count") -> {
                    val openCountName = removePrefix(actionCategory, "com.valvilio.tech.mobile.push.rich.media_action" + "open_count")
                    // Log open count event
                    RichPushComponentUtil.recordRichPushIntent(context, intent, openCountName)
                }
                // No action type
                removePrefix(it, prefix).startsWith("no_action") -> {
                    val noneActionName = removePrefix(actionCategory, "com.valvilio.tech.mobile.push.rich.button_01_action" + "no_action")
                    // The status key is the action with every "no_action" removed.
                    if (!RichPushComponentUtil.isButtonActionKey(context, actionCategory)) {
                        RichPushAudioReceiver.removeButtonStatus(
                            context,
                            actionCategory.replace(
                                "no_action",
                                ""
                            )
                        )
                    }
                    // Log action tap event
                    RichPushComponentUtil.recordRichPushIntent(context, intent, noneActionName)
                }
                // Launch action type
                removePrefix(it, prefix).startsWith("launch_app") -> {
                    // The same suffix is logged, put in the "launch_app" extra, and parsed as the
                    // notification id whose one-time data is cleared.
                    val actionName = removePrefix(actionCategory, prefix + "launch_app")
                    // Log action tap event
                    RichPushComponentUtil.recordRichPushIntent(context, intent, actionName)
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        val launchIntent: Intent? = context.packageManager
                            .getLaunchIntentForPackage(context.packageName)
                        // If the package has no launcher intent, nothing is started, but the panel
                        // is still closed and the data still cleared.
                        launchIntent?.let { launchIntentFromPackageName ->
                            val appLaunchIntent = Intent(launchIntentFromPackageName)
                            appLaunchIntent.putExtra(
                                "launch_app",
                                actionName
                            )
                            // NEW_TASK is required to start from a receiver context. CLEAR_TOP
                            // with SINGLE_TOP reuses a launcher activity already at the top of the
                            // task, instead of creating a new one.
                            appLaunchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(appLaunchIntent)
                        }
                        // This is needed to close the notification panel
                        context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                        // Clear data
                        RichPushComponentUtil.clearOnetimesData(context, RichPushComponentUtil.parseNotificationId(actionName))
                    }
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * removePrefix requires data to be at least as long as prefix; shorter input throws
     * StringIndexOutOfBoundsException from substring.
     */
    companion object {
        /**
         * The method to return action name.
         *
         * @param data action name
         * @param prefix header of the action
         *
         * @return the action name without header
         */
        @JvmStatic
        fun removePrefix(data: String, prefix: String): String = data.substring(prefix.length)
    }
}
