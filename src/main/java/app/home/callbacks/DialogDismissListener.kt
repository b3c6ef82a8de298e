/*
 * Answers any dialog action by rerunning the home fragment's notification permission check; the
 * dialog argument is not used.
 */
package app.home.callbacks

import android.content.DialogInterface
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import notification.permission.DialogActionCallback

class DialogDismissListener(private val fragment: HomeFragment): DialogActionCallback
{
    override fun onDialogAction(dialogInterface: DialogInterface){
        fragment.checkNotificationPermission()
    }
}
