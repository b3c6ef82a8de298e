/*
 * Shows a one-button alert dialog built from the DialogProperties in a one-shot event, using the
 * fragment's context and the Material light alert theme.
 */
package brand.search

import androidx.appcompat.app.AlertDialog
import app.dialog.DialogProperties
import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment
import notification.permission.DialogClickListener

internal class AlertDialogHandler(val fragment: BrandListFragment) : (Event<DialogProperties>) -> Unit {
    override fun invoke(event: Event<DialogProperties>) {
        // Nothing happens when the fragment has no context, and the event is then not read at all,
        // so its content stays unhandled for a later call.
        fragment.context?.let { context ->
            event.getContentIfNotHandled()?.let { dialogProperties ->
                AlertDialog.Builder(context, R.style.Theme_MaterialComponents_Light_Dialog_Alert).apply {
                    setTitle(dialogProperties.title)
                    setMessage(dialogProperties.message)
                    setPositiveButton(dialogProperties.positiveButtonText, DialogClickListener())
                }.create()
                    .show()
            }
        }
    }
}
