package searchresult

import jp.co.valvilio.fashionAndroid.models.datas.SearchItem
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

/** The impression tracker follows the listed items (their ids, in list order). */
class SearchResultListObserver(private val fragment: SearchResultFragment) : (List<SearchItem>?) -> Unit {

    override fun invoke(items: List<SearchItem>?) {
        val tracker = fragment.searchTracker ?: return
        tracker.searchItems = items.orEmpty().toMutableList()
        tracker.itemIds = items.orEmpty().mapNotNull { it.itemId }.toMutableList()
    }
}
