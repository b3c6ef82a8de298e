/*
 * Reacts to a message event by ignoring its text and showing a generic error Snackbar. It hides
 * main navigation and anchors the Snackbar to MainActivity's bottomBar when the host is that
 * activity. The Snackbar is stored on the fragment, and the fragment's callback is attached when
 * both exist.
 */
package cybeza

import app.event.Event2
import app.support.AppHelper.Companion.showSnackbar
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

class ErrorSnackbarObserver(private val fragment: CybeZaFragment2) : (Event2<String>) -> Unit {
    override fun invoke(event: Event2<String>) {
        if (event.getContentIfNotHandled() != null) {
            fragment.hideMainNav()

            val errorMessage = fragment.getString(R.string.error_message_other)
            val bottomBar = (fragment.activity as? MainActivity)?.bottomBar
            val snackbar = fragment.showSnackbar(errorMessage, bottomBar)
            fragment.snackbar = snackbar

            val snackbarCallback = fragment.snackbarCallback
            if (snackbarCallback != null && snackbar != null) {
                snackbar.addCallback(snackbarCallback)
            }
        }
    }
}
