/*
 * Shows or hides the main activity's search-brand bottom view to match the selection flag, and
 * stores that flag as searchVisible on the brand search view model.
 */
package brand.search

import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

/**
 * Handles brand selection state changes
 */
class BrandSelectionStateHandler(private val fragment: BrandListFragment) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {

        val mainActivity = fragment.activity as? MainActivity?
        if (mainActivity != null) {
            // The view update is skipped when the host is not a MainActivity, but searchVisible is
            // stored either way.
            mainActivity.setSearchBrandBottomViewVisible(selected)
        }
        val model = fragment.brandSearchViewModel
        model.searchVisible = selected
    }
}
