/*
 * Handles a NavigationParam event in one of two ways. If the notification fragment is already
 * hosted, its web view loads the restock request info URL. Otherwise the activity navigates to the
 * param's destination.
 */
package app.main

import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.models.datas.NavigationParam
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.notification.NotificationFragment
import ui.webview.base.RakutenUrls as WebUrls

internal class NotificationNavigateHandler(
    private val activity: MainActivity
) : Function1<Event<NavigationParam>, Unit> {
    override fun invoke(value: Event<NavigationParam>) {
        val navigationParam = value.getContentIfNotHandled()
        navigationParam?.let {
            // On this branch the param's id, bundle and options are not used; only the fixed URL
            // is loaded.
            if (activity.findHostChildFragment() is NotificationFragment) {
                (activity.findHostChildFragment() as NotificationFragment).binding.webView.loadUrl(WebUrls.restockRequestInfoUrl())
            } else {
                activity.appNavigator.navigateTo(navigationParam.navigateId, navigationParam.bundle, navigationParam.options)
            }
        }
    }
}
