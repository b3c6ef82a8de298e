/*
 * Reacts to a one-shot event. When unhandled content is true, it tells the current child fragment,
 * unless that is absent or a CoordinateFragment, and then the home fragment itself that they are
 * visible. False or handled content does nothing.
 */
package app.home.callbacks

import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment

 class CoordinateVisibility(private val fragment: HomeFragment) : (Event<Boolean>) -> Unit {
    override fun invoke(it: Event<Boolean>) {
        val isEnabled = it.getContentIfNotHandled() ?: return
        if (isEnabled) {
                val currentFragment = fragment.currentChildFragment
                if (currentFragment != null && currentFragment !is CoordinateFragment) {
                    currentFragment.onUserVisibilityChanged(true)
                }
                fragment.onUserVisibilityChanged(true)
        }
    }
}
