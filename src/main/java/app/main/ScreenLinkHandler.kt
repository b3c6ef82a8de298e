package app.main

import event.Event
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

internal class ScreenLinkHandler(
    private val activity: MainActivity
) : Function1<Event<String>, Unit> {
    override fun invoke(value: Event<String>) {
        val navigateToScreenUrl = value.getContentIfNotHandled()
        // A null payload skips navigation. Otherwise the url goes to openShopList unchanged.
        if (navigateToScreenUrl != null) {
            activity.appNavigator.openShopList(navigateToScreenUrl)
        }
    }
}
