/*
 * Navigates through the fragment's tracker with a one-shot Bundle and Int pair, and does nothing
 * for null or already handled events.
 */
package brand.search

import android.os.Bundle
import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

internal class NavigationHandler(val fragment: BrandListFragment) : (Event<Pair<Bundle, Int>>?) -> Unit {
    override fun invoke(event: Event<Pair<Bundle, Int>>?) {
        event?.getContentIfNotHandled()?.let {
            // The Int goes first and the Bundle second, which is the reverse of their order in the
            // pair.
            fragment.tracker.navigate(it.second, it.first)
        }
    }
}
