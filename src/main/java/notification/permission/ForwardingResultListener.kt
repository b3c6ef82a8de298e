/*
 * Dialog result listener that passes the dialog to the callback and skips the call when the
 * callback is null.
 */
package notification.permission

class ForwardingResultListener(private val callback: DialogActionCallback?) : NotificationPermissionDialog.DialogResultListener {

    override fun onResult(dialog: NotificationPermissionDialog) {
        callback?.onDialogAction(dialog)
    }
}
