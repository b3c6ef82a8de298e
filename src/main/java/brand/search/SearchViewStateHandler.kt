/*
 * Styles the search view on focus changes. Gaining focus sets the focused background, clears the
 * hint and expands the view, while losing focus restores the gray background and hint and then
 * clears focus. A null value does nothing.
 */
package brand.search

import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

internal class SearchViewStateHandler(val fragment: BrandListFragment) : (Boolean?) -> Unit {
    override fun invoke(hasFocus: Boolean?) {
        hasFocus?.let {
            fragment.binding.searchView.apply {
                if (it) {
                    setBackgroundResource(R.drawable.bg_search_panel_focus)
                    queryHint = ""
                    isIconified = false
                } else {
                    setBackgroundResource(R.color.gray_asphalt)
                    queryHint = fragment.getString(R.string.search_view_query_hint)
                    clearFocus()
                }
            }
        }
    }
}
