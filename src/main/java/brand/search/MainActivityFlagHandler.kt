/*
 * Shows or hides the main activity's bottom bar to match the flag. It does nothing when the
 * fragment's host is not a MainActivity.
 */
package brand.search

import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

/**
 * Handles MainActivity bottom bar flag
 */
class MainActivityFlagHandler(private val fragment: BrandListFragment) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        val mainAct = fragment.activity as? MainActivity
        mainAct?.setBottomBarVisible(flag)
    }
}
