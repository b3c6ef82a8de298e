/*
 * Error handler that shows an alert titled push_error_dialog_message, with error_message_other
 * formatted with the cause's message and a single OK button.
 */
package notification.permission

import androidx.appcompat.app.AlertDialog
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.mypage.permission.NotificationSettingFragment

class ShowErrorDialog(private val fragment: NotificationSettingFragment) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        // A null cause passes null into the format argument.
        val message = String.format(fragment.getString(R.string.error_message_other), error.cause?.message)
        // When the fragment is detached its context is null, and no dialog is shown.
        fragment.context?.let { ctx ->
            val builder = AlertDialog.Builder(ctx, R.style.Theme_MaterialComponents_Dialog_Alert)
            builder.setTitle(R.string.push_error_dialog_message)
            builder.setMessage(message)
            builder.setPositiveButton(android.R.string.ok, DialogClickListener())
            builder.create().show()
        }
    }
}
