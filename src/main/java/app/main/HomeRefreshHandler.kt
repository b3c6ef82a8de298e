/*
 * Refreshes the home view model whenever an event arrives while the home fragment is hosted.
 */
package app.main

import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

internal class HomeRefreshHandler(
    private val activity: MainActivity
) : Function1<Event<Any?>, Unit> {
    override fun invoke(value: Event<Any?>) {
        // The event content is never read or passed to getContentIfNotHandled, so every delivery
        // can refresh again.
        if (activity.findHostChildFragment() is HomeFragment) {
            val homeFrag = activity.findHostChildFragment() as? HomeFragment
            homeFrag?.homeViewModel?.refresh()
        }
    }
}
