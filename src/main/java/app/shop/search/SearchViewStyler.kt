/*
 * Restyles the search view when focus changes, and null does nothing. Gaining focus sets
 * common_background_shape, clears the hint and expands the view. Losing focus sets another
 * background resource, restores the shoplist_search hint and clears focus.
 */
package app.shop.search

import android.widget.SearchView
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment

class SearchViewStyler(private val fragment: ShopListFragment) : Function1<Boolean?, Unit> {
    override fun invoke(focused: Boolean?) {
        if (focused == null) return
        with(fragment.binding.searchView) {
            if (focused) {
                setBackgroundResource(R.drawable.common_background_shape)
                queryHint = ""
                isIconified = false
            } else {
                setBackgroundResource(2131100321)
                queryHint = fragment.getString(R.string.shoplist_search)
                clearFocus()
            }
        }
    }

}
