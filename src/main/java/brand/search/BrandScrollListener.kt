/*
 * Syncs the brand list's scroll position with the view model. Any change in scroll state hides the
 * soft keyboard. Each scroll step picks the brand at the leading edge and publishes its tab,
 * keyword pair and selection through view-model LiveData. It then recomputes whether the brand
 * filter is enabled. The view model's isTabScrollPending, lastKeyword and isTabScrolled flags
 * carry state between calls.
 */
package brand.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.dialog.ScrollPosition
import jp.co.valvilio.fashionAndroid.models.datas.SearchBrand
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

/**
 * Scroll listener for brand list
 */
class BrandScrollListener(private val fragment: BrandListFragment) : RecyclerView.OnScrollListener() {
    /**
     * Runs on every state change, including the change to idle, so the keyboard is dismissed as
     * soon as the user touches the list.
     */
    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
        (rv.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(fragment.binding.root.windowToken, 0)
    }

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        val layoutManager =
            fragment.binding.recyclerView.getLayoutManager() as LinearLayoutManager
        val vm = fragment.brandListViewModel
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        val items = fragment.brandAdapter.currentList
        // dx is value of horizontal scroll, dy is value of vertical scroll
        val scrollChangedPosition = if (dy >= 0) firstVisible else lastVisible

        // findFirstVisibleItemPosition returns -1 (NO_POSITION) when nothing is laid out, so this
        // check skips empty lists.
        if (scrollChangedPosition in items.indices) {
            val currentSection = items[scrollChangedPosition] as SearchBrand
            if (currentSection.isOnTopOfList == false) {
                // Update selected tab based on current scroll position
                val brand = currentSection.index
                // One scroll step after a tab-driven scroll is swallowed here, so that scroll does
                // not echo a ScrollPosition back to the tabs.
                if (vm.isTabScrollPending) {
                    vm.isTabScrollPending = false
                } else {
                    vm.filterEvent.value = ScrollPosition(currentSection.tabIndex ?: 0)
                }
                vm.keywordValidation.value = Pair(brand ?: "", currentSection.isOnTopOfList == false)
            } else {
                // isOnTopOfList is true or null in this branch, so the pair's flag is always false
                // here.
                vm.keywordValidation.value = Pair("", currentSection.isOnTopOfList == false)
            }
            val filter = vm.selectedBrandFilter.value
            val liveData = vm.brandSelection
            var handled = false
            // With a named filter, the first scroll after the name changes only records it; later
            // scrolls under the same name publish the brand. With no filter or no name, the brand
            // is always published.
            if (filter != null) {
                val filterByKeyword = filter.name
                if (filterByKeyword != null) {
                    if (filterByKeyword != vm.lastKeyword) {
                        vm.lastKeyword = filterByKeyword
                    } else {
                        liveData.value = currentSection
                    }
                    handled = true
                }
            }
            if (!handled) {
                liveData.value = currentSection
            }
        }

        // The flag is false only for upward or zero scrolls that did not come from a tab. For
        // example, dy = -5 with isTabScrolled false gives false, and dy = 3 gives true.
        // isTabScrolled is cleared on each pass.
        if (!SearchFilterFragment.isFilterActionId(vm.selectedTabIndex) && !vm.isCoordinateFilter) {
            vm.isBrandFilterEnabled = !(dy <= 0 && !vm.isTabScrolled)
            vm.isTabScrolled = false
        }
    }
}
