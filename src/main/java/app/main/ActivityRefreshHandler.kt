/*
 * Shows the activity's alert dialog once getContentIfNotHandled on the incoming string event
 * yields content.
 */
package app.main

import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

internal class ActivityRefreshHandler(
    private val activity: MainActivity
) : Function1<Event<String>, Unit> {
    override fun invoke(event: Event<String>) {
        // The string value is not used; only a non-null result triggers the dialog.
        event.getContentIfNotHandled()?.let {
            activity.showAlertDialogOnce()
        }
    }
}
