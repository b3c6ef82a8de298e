/*
 * Handles a tap on a suggestion. It tracks the tap and, when the item has a query, sends a click
 * event with autocomplete details. It then applies the chosen filter to both view models and saves
 * it to the history.
 */
package app.search

import analytics2.ItemParam
import analytics2.PageParam
import analytics2.RatTracker
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import app.search2.SuggestionAdapter
import app.support.AppHelper
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SuggestionItem
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment

/** Receives clicks on suggestion list items from [SuggestionAdapter]. */
class SuggestionClickListener(private val fragment: SearchFragment) :
    SuggestionAdapter.OnSuggestionSelectedListener {
    override fun onSuggestionSelected(filter: SearchFilter?, newItem: SuggestionItem, position: Int?) {
        fragment.apply {
            val searchViewModel = fragment.searchViewModel
            searchViewModel.ratSDKManager.trackTargetElement(
                TrackingTarget.SUGGESTION_KEYWORD_TAP,
                SiteSection.KEYWORDS, SourceSection.RBA_SEARCH, pageParams =
                    mapOf(PageParam.SEARCH_RESULT_QUERY to newItem.term.toString())
            )
            // Items without a query skip the click event, but their filter is still applied and
            // saved.
            newItem.query?.let { query ->
                val abTest = searchViewModel.abTest
                val clicks = searchViewModel.buildTrackingParams(AppHelper.newMutableList(newItem), query, abTest)
                // The autocomplete properties are stamped with the current time and tagged with
                // the component name before being attached as cp.
                val cp = searchViewModel.buildAutoCompleteParams(System.currentTimeMillis())
                cp.addProperty(ItemParam.AUTO_COMPLETE_COMP_NAME.param, "autocomplete")
                if (position != null) {
                    // The position is sent one-based, so the first row, at position 0, is reported
                    // as 1; a null position leaves the property out.
                    cp.addProperty(ItemParam.AUTO_COMPLETE_CLICK_POSITION.param, (position + 1).toString())
                }
                clicks["cp"] = cp
                // Read for its getter's side effects; the ids below are fixed
                searchViewModel.ratSDKManager
                clicks["acc"] = "YOUR_ACCOUNT_ID"
                clicks["aid"] = "YOUR_APP_ID"
                RatTracker.trackClick(clicks)
            }
            searchViewModel.apply {
                searchFilterLive.setValue(filter)
                filterViewModel.searchFilterLiveData.setValue(filter)
                saveSearchHistory(filter)
            }
        }
    }
}
