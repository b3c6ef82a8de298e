package brand.search

import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

/**
 * Passes the emitted index to the main activity's navigator
 */
class BadgeCountHandler(private val fragment: BrandListFragment) :
    Function1<Int?, Unit> {
    override fun invoke(count: Int?) {
        // The hard cast throws unless hosted by MainActivity; a null count throws whenever a
        // navigator exists.
        val mainActivity = fragment.activity as MainActivity
        mainActivity.supportActionBar?.setHomeAsUpIndicator(count!!)
    }
}
