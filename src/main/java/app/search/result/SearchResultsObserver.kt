/*
 * Observer that acts when told results are ready (true). It copies the view model's current search
 * result into paging state, the tracker, the result adapter and the title value, then initializes
 * the fragment. False, null or a missing search result leaves everything unchanged. The adapter is
 * filled before the tracker block because the tracker's id and tracking lists are built from the
 * adapter's items.
 */
package app.search.result

import jp.co.valvilio.fashionAndroid.models.datas.SearchItem
import jp.co.valvilio.fashionAndroid.models.datas.TrackingSearchItem
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class SearchResultsObserver(private val fragment: SearchResultFragment) :
    (Any?) -> Unit {
    override fun invoke(o1: Any?) {
        val it = o1 as Boolean?

        if (it == true) {
            val fragment = fragment
            val searchResult = fragment.searchResultViewModel.searchResult.value
            if (searchResult != null) {
                // update search result values
                fragment.searchTracker?.searchResult = searchResult
                fragment.searchTracker?.pageResults =
                    fragment.searchResultViewModel.pageResultsCache
                // A missing total falls back to 0 and a missing current page to 1.
                fragment.searchResultViewModel.loadedPageTotal =
                    searchResult.totalPage ?: 0
                fragment.searchResultViewModel.currentPage =
                    searchResult.currentPage ?: 1
                // Page 2 of 5 gives true and 5 of 5 gives false. If both values are null they
                // compare equal, so the result is false.
                fragment.searchResultViewModel.hasMorePages =
                    searchResult.currentPage != searchResult.totalPage

                // display loading view accordingly
                fragment.pagingHelper.setItemVisible(
                    fragment.fakeHeaderAdapter,
                    true
                )

                val showLoading = fragment.searchResultViewModel.hasMorePages
                // The loading footer is one row at position 0. It is inserted or removed only when
                // its visibility changes, and the flag is stored afterwards, so repeated calls
                // with the same value do nothing.
                fragment.pagingHelper.loadingAdapter?.let { loadingAdapter ->
                    if (loadingAdapter.visible != showLoading) {
                        if (showLoading) {
                            loadingAdapter.notifyItemInserted(0)
                        } else {
                            loadingAdapter.notifyItemRemoved(0)
                        }
                        loadingAdapter.visible = showLoading
                    }
                }

                // make search result view visible
                (fragment.activity as? MainActivity)?.setSearchResultVariantVisible(
                    true
                )

                val list = searchResult.searchList

                // update result list view data
                fragment.resultAdapter.apply {
                    items.clear()
                    notifyDataSetChanged()
                    // The list was just cleared, so positionStart is always 0 and the inserted
                    // range covers the whole new page.
                    val positionStart = items.size
                    items.addAll(list)
                    notifyItemRangeInserted(positionStart, list.size)
                    notifyDataSetChanged()
                }

                // set search tracking items
                fragment.searchTracker?.apply {
                    searchItems = fragment.resultAdapter.items
                    // Ids follow adapter order, and a null itemId becomes an empty string. Every
                    // item must be a SearchItem or the cast throws.
                    itemIds =
                        searchItems.map { (it as SearchItem).itemId ?: "" }.toMutableList()
                    trackingItems =
                        searchItems.map { TrackingSearchItem((it as SearchItem).itemId ?: "", it.isRPP) }.toMutableList()
                }

                // update prop42
                fragment.filterViewModel.searchFilterLiveData.value?.let {
                    // Only siteCode "01" or "13" maps to a path segment. Any other code gives
                    // null, which leads to a null title below.
                    val shopBffId = when (it.siteCode) {
                        "01" -> "ba"
                        "13" -> "luxury"
                        else -> null
                    }
                    val prop42 = fragment.searchResultViewModel.searchTitle
                    // The value is built only when the segment, the gender url and brandUrl are
                    // all present. Otherwise null is published.
                    prop42.value = if (shopBffId == null || it.gender?.url == null ||
                        it.brandUrl == null
                    ) {
                        null
                    } else {
                        "https://fashion-store.example/$shopBffId/shop-${it.brandUrl}/${it.gender?.url}"
                    }
                }

                // Called last, after paging, adapter, tracker and title state have been set.
                fragment.onInitialize()
            }
        }
    }
}
