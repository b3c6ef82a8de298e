/*
 * Records scroll impressions of search results, sending each id at most once. trackNewImpressions
 * takes ids up to the last visible position, drops those already in trackedIds, sends one scroll
 * event with the search context and then remembers the sent ids. itemIds and trackingItems are
 * indexed by list position, so they must follow row order. recyclerView and filter must be set
 * before calling. findPageForPosition maps an absolute position to a page and its start index.
 */
package app.search.result

import analytics2.EventType
import analytics2.RatTracker
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pelsarex.ScrollTrackingController
import com.valvilio.tech.mobile.analytics.Event
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchItem
import jp.co.valvilio.fashionAndroid.models.datas.SearchResult
import jp.co.valvilio.fashionAndroid.models.datas.SearchResultPerPage
import jp.co.valvilio.fashionAndroid.models.datas.TrackingSearchItem

class SearchResultTracker(
    val analytics: RatTracker,
) {
    var searchResult: SearchResult? = null
    var loading = false
    var filter: SearchFilter? = null
    /** What the results came from: "category_mapping" or the last free word. */
    var source: String? = null
    var pagingHelper: ScrollTrackingController? = null
    var recyclerView: RecyclerView? = null
    /**
     * Ids already sent. trackNewImpressions only adds to this list, so no id is sent twice by one
     * tracker.
     */
    val trackedIds = ArrayList<String>()
    /**
     * Row-ordered ids, where index i is treated as list position i.
     */
    var itemIds: MutableList<String>
    var trackingItems: MutableList<TrackingSearchItem>
    var pageResults: MutableMap<Int, SearchResultPerPage>
    var searchItems: MutableList<SearchItem>

    fun trackNewImpressions() {
        // A null view or a non-linear manager ends the call. GridLayoutManager extends
        // LinearLayoutManager, so grids are tracked.
        if (recyclerView?.layoutManager !is LinearLayoutManager) {
            return
        }
        val manager = recyclerView?.layoutManager as? LinearLayoutManager
        val idsTackingView: List<String> =
            if (manager != null) {
                var lastVisiblePosition = manager.findLastVisibleItemPosition()
                val lastTrackingPosition: Int = itemIds.size - 1
                // Clamped to the last index. For example, last visible 25 with 20 ids takes the
                // first 20.
                if (lastVisiblePosition > lastTrackingPosition) {
                    lastVisiblePosition = lastTrackingPosition
                }
                // An empty list reports position -1, which gives take(0) and nothing to track.
                itemIds.take(lastVisiblePosition + 1).filter { !trackedIds.contains(it) }.distinct()
            } else {
                emptyList()
            }

        // only track once when scrolling, selected by visible position as well.
        if (idsTackingView.isNotEmpty()) {
            val sf = filter

            // collecting new impression view.
            val trackingViews =
                recyclerView?.layoutManager.let {
                    val trackingManager = it as? LinearLayoutManager
                    if (trackingManager != null) {
                        var lastVisiblePosition = trackingManager.findLastVisibleItemPosition()
                        val lastTrackingPosition: Int = trackingItems.size - 1
                        if (lastVisiblePosition > lastTrackingPosition) {
                            lastVisiblePosition = lastTrackingPosition
                        }
                        // The same clamp is applied to trackingItems, filtered by each item's
                        // itemId. These items feed the search_entity values.
                        trackingItems.take(lastVisiblePosition + 1)
                            .filter { !trackedIds.contains(it.itemId) }
                            .distinct()
                    } else {
                        emptyList()
                    }
                }

            val impressionMap: MutableMap<String, Any> = HashMap()
            if (sf != null) {
                // A missing free word is sent as an empty string.
                impressionMap["sq"] = sf.freeWord ?: ""
                val lCd = sf.categoryLCd
                if (!lCd.isNullOrEmpty()) {
                    val mCd = sf.categoryMCd
                    // For example, L code 'A' and M code 'B' give 'A-B'. Without an M code the
                    // genre is just 'A'.
                    val analyticsGenre: String =
                        if (!mCd.isNullOrEmpty()) {
                            "$lCd-$mCd"
                        } else {
                            lCd
                        }
                    impressionMap["genre"] = analyticsGenre
                }
                // Sent only when an RPP filter is set. Each new tracking item maps to 2 if it is
                // RPP and to 1 otherwise.
                if (sf.rppFilter != null) {
                    // search_entity
                    impressionMap["search_entity"] =
                        trackingViews.map { if (it.isRPP == true) 2 else 1 }
                }
            }

            // double check with tracking view
            val sresv = idsTackingView.map { "SHOP_ID_PLACEHOLDER/$it" }
            // Each new id is prefixed with the same constant that is sent as shopid.
            impressionMap["sresv"] =
                if (idsTackingView.isNotEmpty()) {
                    sresv
                } else {
                    ""
                }
            impressionMap["oa"] = "a"
            impressionMap["shopid"] = "SHOP_ID_PLACEHOLDER"
            // The event name is 'rat.' followed by the scroll event type.
            val trackContainer = "rat.${EventType.SCROLL.type}"
            Event(trackContainer, impressionMap).track()
            // Ids are marked only after the event is sent, which keeps later scrolls from sending
            // them again.
            trackedIds.addAll(idsTackingView)
        }
    }

    companion object {
        /**
         * Walks the pages in ascending page number and adds each page's search and RPP hits to a
         * running range. With pages 1 and 2 of 20 hits each, position 5 gives (1, 0), 20 gives (2,
         * 20), 30 gives (2, 20) and 45 gives null. An empty map always gives null.
         */
        fun findPageForPosition(
            pages: Map<Int, SearchResultPerPage>,
            position: Int,
        ): Pair<Int, Int>? {
            var startIndex = 0
            pages.entries.sortedBy { it.key }.forEach { (pageNumber, page) ->

                val searchResultHits = page.searchResultHits
                val rrpResultHit = page.rppResultHits
                val pageTotal = searchResultHits + rrpResultHit

                val endIndex = startIndex + pageTotal

                if (endIndex >= position) {
                    // a position right at the end of a page belongs to the next page
                    if (endIndex == position) {
                        return pageNumber!!.plus(1) to endIndex
                    }
                    return pageNumber!! to startIndex
                }

                startIndex = endIndex
            }
            return null // position out of bounds
        }
    }

    /**
     * All collections start empty, and pageResults keeps its insertion order.
     */
    init {
        pageResults = LinkedHashMap()
        searchItems = ArrayList()
        itemIds = ArrayList()
        trackingItems = ArrayList()
    }
}
