/*
 * Switches the activity's navigator to tab 2 when a Boolean event carries true.
 */
package app.main

import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

internal class TabNavigateHandler(
    private val activity: MainActivity
) : Function1<Event<Boolean>, Unit> {
    override fun invoke(value: Event<Boolean>) {
        val contentIfNotHandled = value.getContentIfNotHandled()
        // Both null and false content skip the switch.
        if (contentIfNotHandled != null && contentIfNotHandled) {
            activity.appNavigator.navigateToTab(2)
        }
    }
}
