/*
 * Dialog callback that opens the system notification settings page for this app, naming the
 * package through EXTRA_APP_PACKAGE, and starts that page from the stored context.
 */
package notification.permission

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

class SettingsOpenAction(
    private val deps: NotificationPermissionDeps,
    private val context: Context,
) : DialogActionCallback {

    override fun onDialogAction(view: DialogInterface) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(
            Settings.EXTRA_APP_PACKAGE,
            context.packageName,
        )
        context.startActivity(intent)
    }
}
