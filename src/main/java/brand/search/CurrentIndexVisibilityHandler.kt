/*
 * Applies a View visibility constant to the subtitle text, and a null value leaves the visibility
 * as it is.
 */
package brand.search

import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

internal class CurrentIndexVisibilityHandler(val fragment: BrandListFragment) : (Int?) -> Unit {
    override fun invoke(visibility: Int?) {
        visibility?.let { fragment.binding.subtitleText.visibility = it }
    }
}
