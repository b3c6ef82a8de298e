/*
 * Pushes an emitted history list into the search adapter, together with the current filter and
 * layout id, and redraws it; a null list is ignored, while an empty one clears the rows.
 */
package app.search

import jp.co.valvilio.fashionAndroid.models.datas.KeywordSearchHistory
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment

class HistoryListObserver(private val fragment: SearchFragment) : (List<KeywordSearchHistory>?) -> Unit {
    override fun invoke(items: List<KeywordSearchHistory>?) {
        items?.let {
            with(fragment) {
                searchAdapter.apply {
                    histories.clear(); histories.addAll(items)
                    searchFilter = searchViewModel.searchFilterLive.value
                    selectedId = searchViewModel.layoutResId
                    notifyDataSetChanged()
                }
            }
        }
    }
}
