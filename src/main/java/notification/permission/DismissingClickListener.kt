/*
 * Click listener that first runs the optional callback with the dialog and then always dismisses
 * that dialog, whichever button was clicked.
 */
package notification.permission

import android.content.DialogInterface

class DismissingClickListener(private val callback: DialogActionCallback?) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        callback?.onDialogAction(dialog)
        dialog.dismiss()
    }
}
