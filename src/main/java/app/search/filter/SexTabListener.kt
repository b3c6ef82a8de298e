/*
 * Applies the chosen gender tab to the search filter and drops the selections tied to the old
 * gender; unselecting or reselecting a tab does nothing.
 */
package app.search.filter

import com.google.android.material.tabs.TabLayout
import app.constants.GenderTab
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

class SexTabListener(
    private val fragment: SearchFilterFragment,
) : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Position 0 is WOMEN, 1 is MEN, and any other position, including a null tab, is KIDS.
        val sex = when (tab?.position) {
            0 -> GenderTab.WOMEN
            1 -> GenderTab.MEN
            else -> GenderTab.KIDS
        }
        // Switching the gender tab also clears the category, brand, size and color selections
        fragment.searchViewModel.searchFilter.value = fragment.searchViewModel.searchFilter.value?.copy(
            gender = sex,
            categoryLCd = null,
            categoryMCd = null,
            categoryLName = null,
            categoryMName = null,
            shopName = null,
            shopCdList = null,
            brandUrl = null,
            sizeTagList = null,
            colId = null
        )
    }

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
