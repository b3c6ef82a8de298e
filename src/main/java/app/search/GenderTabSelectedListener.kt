/*
 * Reacts to a gender tab tap on the search screen. It maps the tab position to a gender, stores
 * that gender on the filter view model and applies it as the gender filter. It then records a tap
 * event, and finally reloads the hot keywords for that gender and the search history. Unselect and
 * reselect events are ignored.
 */
package app.search

import analytics2.RatTracker
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import app.constants.GenderTab
import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment

class GenderTabSelectedListener(private val fragment: SearchFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Position 0 is women and 1 is men; any other position, or a null tab, falls to kids.
        val gender = when (tab?.position) {
            0 -> GenderTab.WOMEN
            1 -> GenderTab.MEN
            else -> GenderTab.KIDS
        }
        fragment.apply {
            filterViewModel.genderTab = gender
            setGenderFilter(gender)
            searchViewModel.apply {
                val target = when (gender) {
                    GenderTab.WOMEN -> TrackingTarget.SEARCH_WOMEN_TAP
                    GenderTab.MEN -> TrackingTarget.SEARCH_MEN_TAP
                    else -> TrackingTarget.SEARCH_KIDS_TAP
                }

                ratSDKManager.trackTargetElement(
                    target,
                    SiteSection.SEARCH_TOP, SourceSection.RBA_SEARCH
                )
            }
            searchViewModel.requestSearchHotKeyword(gender.gender)
            searchViewModel.loadSearchHistory()
        }
    }

    /**
     * Only onTabSelected reacts to tab events; the other two do nothing.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

}
