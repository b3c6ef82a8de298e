/*
 * Scrolls the fragment's list to the given adapter position through scrollToItem.
 */
package brand.search

import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

internal class TabPositionHandler(val fragment: BrandListFragment) : (Int) -> Unit {
    override fun invoke(adapterPosition: Int) {
        fragment.scrollToItem(adapterPosition)
    }
}
