/*
 * Dialog result listener that hands the dialog to a dismiss listener, kept as a
 * DialogActionCallback, and does nothing when that listener is null.
 */
package notification.permission

import app.home.callbacks.DialogDismissListener

class ForwardingDismissListener(listener: DialogDismissListener?) : NotificationPermissionDialog.DialogResultListener {

    private val callback: DialogActionCallback? = listener

    override fun onResult(dialog: NotificationPermissionDialog) {
        callback?.onDialogAction(dialog)
    }
}
