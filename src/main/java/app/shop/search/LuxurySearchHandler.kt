/*
 * Runs on any non-null value, false as well as true. It reruns searchLuxury with the search view's
 * current text, then passes BrandFilter.LUXURY to the fragment's updateGenderSelection.
 */
package app.shop.search

import app.constants.BrandFilter
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment

class LuxurySearchHandler(private val fragment: ShopListFragment) : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        if (value == null) return
        with(fragment.shopListViewModel) {
            searchLuxury(fragment.binding.searchView.query.toString())
        }
        with(fragment) {
            updateGenderSelection(BrandFilter.LUXURY)
        }
    }

}
