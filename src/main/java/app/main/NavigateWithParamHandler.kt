/*
 * Navigates through the activity's navigator to the destination id, with the bundle and options
 * taken from a NavigationParam event.
 */
package app.main

import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.models.datas.NavigationParam
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

internal class NavigateWithParamHandler(
    private val activity: MainActivity
) : Function1<Event<NavigationParam>, Unit> {
    override fun invoke(value: Event<NavigationParam>) {
        val navigationParam = value.getContentIfNotHandled()
        // Null content skips navigation entirely; the three fields are passed on unchanged in the
        // navigator's argument order.
        navigationParam?.let {
            val navigationId = navigationParam.navigateId
            val bundle = navigationParam.bundle
            val options = navigationParam.options
            activity.appNavigator.navigateTo(navigationId, bundle, options)
        }
    }
}
