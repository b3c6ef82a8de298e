/*
 * Cancelling the shared logout dialog inside a LogoutActivityCompat ends that activity with
 * RESULT_CANCELED. In any other host, only the base cancel handling runs.
 */
package app.login3

import android.app.Activity
import android.content.DialogInterface
import app.login2.LogoutDialogFragment as BaseDialogFragment
import jp.co.valvilio.fashionAndroid.sdk.login.LogoutActivityCompat

class LogoutDialogFragment : BaseDialogFragment() {
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (activity is LogoutActivityCompat) {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
    }
}
