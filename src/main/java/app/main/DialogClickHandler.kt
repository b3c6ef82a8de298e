/*
 * Handles dialog button clicks in two modes picked by type. Mode 0 treats target as MainActivity
 * and closes the current web screen. Any other mode treats target as a DialogActionCallback and
 * forwards the dialog to it.
 */
package app.main

import android.content.DialogInterface
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewType2Fragment
import notification.permission.DialogActionCallback

class DialogClickHandler(private val type: Int, private val target: Any?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if type 0 is paired with anything but
                // MainActivity.
                val activity = target as MainActivity
                dialog.dismiss()
                (activity.findHostChildFragment() as? WebViewType2Fragment)?.closeScreen()
            }
            else -> {
                // A null target is allowed here and skips the callback, but the dialog is still
                // dismissed.
                val listener = target as DialogActionCallback?
                listener?.onDialogAction(dialog)
                dialog.dismiss()
            }
        }
    }
}
