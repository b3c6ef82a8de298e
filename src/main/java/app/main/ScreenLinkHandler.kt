/*
 * Opens the shop list for the URL carried by a string event, through the activity's navigator.
 */
package app.main

import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

internal class ScreenLinkHandler(
    private val activity: MainActivity
) : Function1<Event<String>, Unit> {
    override fun invoke(value: Event<String>) {
        val navigateToScreenUrl = value.getContentIfNotHandled()
        // Null content from getContentIfNotHandled opens nothing.
        if (navigateToScreenUrl != null) {
            activity.appNavigator.openShopList(navigateToScreenUrl)
        }
    }
}
