/*
 * Passes the visibility to the main activity's setBottomBarShown, always with false as the second
 * argument. It does nothing when the host is not a MainActivity.
 */
package brand.search

import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

/**
 * Handles MainActivity bottom bar toggle
 */
class MainActivityToggleHandler(private val fragment: BrandListFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        val mainAct = fragment.activity as? MainActivity
        mainAct?.setBottomBarShown(visible, false)
    }

}
