/*
 * Opens the URL from a string event as a web page through the activity's navigator; null content
 * is ignored.
 */
package app.main

import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

internal class SimpleLinkHandler(
    private val activity: MainActivity
) : Function1<Event<String>, Unit> {
    override fun invoke(value: Event<String>) {
        value.getContentIfNotHandled()?.let { url ->
            activity.appNavigator.openWebUrl(url)
        }
    }
}
