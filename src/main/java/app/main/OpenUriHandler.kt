package app.main

import android.net.Uri
import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

/**
 * Opens a URI carried by an event through the app navigator. Already-handled or null content does
 * nothing, and non-String content fails at the cast.
 */
class OpenUriHandler(private val activity: MainActivity) : (Event<*>) -> Unit {
    override fun invoke(event: Event<*>) {
        val uri = event.getContentIfNotHandled() as String?
        uri?.let {
            activity.appNavigator.navigate(Uri.parse(it), null)
        }
    }
}
