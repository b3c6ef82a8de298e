/*
 * Shows or hides the fragment's scroll view from the observed Boolean, where false makes it GONE
 * through isVisible.
 */
package brand.search

import androidx.core.view.isVisible
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

internal class LuxuryLayoutVisibilityHandler(val fragment: BrandListFragment) : (Boolean) -> Unit {
    override fun invoke(showLayout: Boolean) {
        fragment.binding.scrollView.apply {
            isVisible = showLayout
        }
    }
}
