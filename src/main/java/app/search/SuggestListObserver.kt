/*
 * Loads emitted suggestions into the brand adapter, together with the current filter and layout
 * id, and redraws it; null is ignored, and an empty list clears the rows.
 */
package app.search

import jp.co.valvilio.fashionAndroid.models.datas.SuggestionItem
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment

class SuggestListObserver(private val fragment: SearchFragment) : (List<SuggestionItem>?) -> Unit {
    override fun invoke(data: List<SuggestionItem>?) {
        data?.let {
            with(fragment) {
                brandAdapter.apply {
                    items.clear(); items.addAll(data)
                    filter = searchViewModel.searchFilterLive.value
                    selectedId = searchViewModel.layoutResId
                    notifyDataSetChanged()
                }
            }
        }
    }
}
