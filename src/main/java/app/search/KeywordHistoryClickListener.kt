/*
 * Handles a tap on a keyword history row by recording the tap and then rerunning that history
 * entry's search from the search screen. The parameter fragment is the history list, while
 * this.fragment is the search screen, so keep the two apart when editing.
 */
package app.search

import analytics2.PageParam
import analytics2.RatTracker
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import app.searchhistory.SearchHistoryAdapter
import app.searchhistory.SearchHistoryFragment
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment

class KeywordHistoryClickListener(private val fragment: SearchFragment) : SearchHistoryAdapter.FilterClickListener {
    override fun onFilterClick(fragment: SearchHistoryFragment, filter: SearchFilter) {
        // The tap is tracked under the keywords section while results are loading, and under the
        // search top section otherwise, including when loadingState is null.
        val section = if (this.fragment.searchViewModel.loadingState.value == true) {
            SiteSection.KEYWORDS
        } else {
            SiteSection.SEARCH_TOP
        }
        this.fragment.searchViewModel.apply {
            ratSDKManager.trackTargetElement(
                TrackingTarget.SEARCH_HISTORY_KEYWORD_TAP,
                section, SourceSection.RBA_SEARCH, pageParams =
                    mapOf(PageParam.SEARCH_RESULT_QUERY to filter?.freeWord.toString())
            )
        }
        // The row's gender and category on the current filter, then its keyword submitted as a typed one is.
        val history = fragment.viewModel.selectedHistory.value ?: return
        this.fragment.apply {
            searchViewModel.isSuggestRequested = true
            searchViewModel.searchFilterLive.setValue(filter.copy(
                gender = history.gender ?: filter.gender,
                categoryLCd = history.category?.categoryLCd,
                categoryLName = history.category?.categoryLName,
                categoryMCd = history.category?.categoryMCd,
                categoryMName = history.category?.categoryMName
            ))
            submitQuery(history.keyword)
        }

    }

}
