package notification.permission

import android.content.DialogInterface

/** A dialog button with no action of its own: it closes the dialog. */
class DialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
