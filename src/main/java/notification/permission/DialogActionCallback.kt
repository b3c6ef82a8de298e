/*
 * Single-method callback that receives the dialog an action came from.
 */
package notification.permission

import android.content.DialogInterface

fun interface DialogActionCallback {

    fun onDialogAction(dialog: DialogInterface)
}
