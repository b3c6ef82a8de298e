/*
 * On true, and only while the fragment has a context, may show a non-cancelable notification
 * permission dialog; null or false does nothing. The dialog appears when the stored
 * key_permission_dialog flag is set or dialogDismissed is true. Its positive button runs a
 * PermissionRequestAction, and its negative button calls checkNotificationPermission through
 * DialogDismissListener.
 */
package app.home.callbacks

import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import notification.permission.ForwardingDismissListener
import notification.permission.ForwardingResultListener
import notification.permission.NotificationPermissionDialog
import notification.permission.PermissionRequestAction

class PermissionDialogShower(private val fragment: HomeFragment) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?){
        if (p1 == true) {
            fragment.context?.let { context ->
                val dismissListener = DialogDismissListener(fragment)
                val permissionManager = fragment.permissionManager
                // Read once here, so the check below uses the value from before this call resets
                // it.
                val dialogDismissed = fragment.dialogDismissed
                val launcher = fragment.permissionLauncher
                val prefs = permissionManager.sharedPreferences
                var dialog: NotificationPermissionDialog? = null
                if (prefs.getBoolean("key_permission_dialog", false) || dialogDismissed) {
                    val requestAction = PermissionRequestAction(permissionManager, launcher, context, dismissListener)
                    dialog = NotificationPermissionDialog(context, 0)
                    dialog.setCancelable(false)
                    dialog.onPositiveListener = ForwardingResultListener(requestAction)
                    dialog.onNegativeListener = ForwardingDismissListener(dismissListener)
                    dialog.show()
                    // The stored flag is cleared once the dialog has been shown
                    val editor = prefs.edit()
                    editor.putBoolean("key_permission_dialog", false)
                    editor.apply()
                }
                // Assigned even when no dialog was built, which replaces any earlier reference
                // with null.
                fragment.dialog = dialog

                if (fragment.dialogDismissed) {
                    fragment.dialogDismissed = false
                }
            }
        }
    }
}
