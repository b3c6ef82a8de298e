/*
 * Dialog callback for the permission button. A logged-out user is passed to the fallback dismiss
 * listener and nothing else happens. For a logged-in user on Android 13 or later it launches the
 * system notification-permission request and sets the OS-permission preference to true. Older
 * versions navigate to the settings screen, but only when the context is a MainActivity.
 */
package notification.permission

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import app.home.callbacks.DialogDismissListener
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

class PermissionRequestAction(
    private val deps: NotificationPermissionDeps,
    private val permissionLauncher: ActivityResultLauncher<String>,
    private val context: Context,
    dismissListener: DialogDismissListener?,
) : DialogActionCallback {

    /**
     * Nullable, so when it is null a logged-out tap does nothing at all.
     */
    private val fallback: DialogActionCallback? = dismissListener

    override fun onDialogAction(view: DialogInterface) {
        if (!deps.loginSDKManager.authSession.isLoggedIn()) {
            fallback?.onDialogAction(view)
            return
        }

        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                // The preference is set as soon as the request launches, before the user has
                // answered it.
                deps.preferenceUtils.setOsPermissionNotification(true)
            }

            // No runtime permission before Android 13, so the settings screen is opened instead
            else -> (context as? MainActivity)?.let {
                it.navigate(R.id.global_to_settingFragment)
            }
        }
    }
}
