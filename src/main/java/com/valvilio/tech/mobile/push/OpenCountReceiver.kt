/*
 * Logs a general notification tap, then relaunches the app on older Android versions. The
 * notification id is read from an extra whose name is the action followed by "notification_id".
 * For example, action "launch_app" reads "launch_appnotification_id". From Android S onward, only
 * the logging step runs.
 */
package com.valvilio.tech.mobile.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Register receiver to log notification general click (open count) event
 *
 * @see BroadcastReceiver
 */
internal class OpenCountReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val actionCategory = intent.action
        if (actionCategory != null) {
            // May be null; it is still passed to recordRichPushIntent.
            val notificationId = intent.getStringExtra(actionCategory + "notification_id")
            // Log open count
            RichPushComponentUtil.recordRichPushIntent(context, intent, notificationId)
            // Open app
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S &&
                actionCategory.startsWith("launch_app")
            ) {
                // The package's launcher intent is copied and started in a new task, because a
                // receiver context has no task of its own.
                val launchPackage = context.packageManager.getLaunchIntentForPackage(context.packageName)
                val launchIntent = Intent(launchPackage)
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(launchIntent)
                // collapse the notification panel
                context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                // One-time data is cleared only when an id string was present, after
                // parseNotificationId converts it.
                if (notificationId != null) {
                    // Clear onetimes data
                    RichPushComponentUtil.clearOnetimesData(context, RichPushComponentUtil.parseNotificationId(notificationId))
                }
            }
        }
    }
}
