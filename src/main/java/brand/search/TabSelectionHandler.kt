/*
 * Selects the title text for the ALL filter and the count text for LUXURY, unselecting the other
 * one each time. Both filters then request search focus, while null or any other filter changes
 * nothing.
 */
package brand.search

import app.constants.BrandFilter
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

internal class TabSelectionHandler(val fragment: BrandListFragment) : (BrandFilter?) -> Unit {
    override fun invoke(filter: BrandFilter?) {
        fragment.binding.run {
            when (filter) {
                BrandFilter.ALL -> {
                    titleText.isSelected = true
                    countText.isSelected = false
                    fragment.requestSearchFocus()
                }
                BrandFilter.LUXURY -> {
                    titleText.isSelected = false
                    countText.isSelected = true
                    fragment.requestSearchFocus()
                }
                else -> {}
            }
        }
    }
}
