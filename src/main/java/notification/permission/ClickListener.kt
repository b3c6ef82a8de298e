package notification.permission

import android.content.DialogInterface

/**
 * A dialog button that hands the dialog to its action and leaves the closing to the dialog; a null
 * action does nothing.
 */
class ClickListener(private val callback: DialogActionCallback?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback?.onDialogAction(dialog)
    }
}
