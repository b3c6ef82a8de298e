/*
 * Runs on any non-null Boolean, whatever its value. It calls searchAll with the search view's
 * current text, not the parameter, then passes BrandFilter.ALL to updateGenderSelection.
 */
package app.shop.search

import app.constants.BrandFilter
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment

class SearchSubmitHandler(private val fragment: ShopListFragment) : Function1<Boolean?, Unit> {
    override fun invoke(query: Boolean?) {
        if (query == null) return
        with(fragment.shopListViewModel) {
            searchAll(fragment.binding.searchView.query.toString())
        }
        with(fragment) {
            updateGenderSelection(BrandFilter.ALL)
        }
    }

}
