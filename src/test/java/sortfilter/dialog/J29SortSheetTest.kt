/*
 * Covers the sort sheet shown over search results for "denim": sortRows taps the Sort button in
 * the activity's footer, waits and returns the sheet's list, and sort taps one of its rows. The
 * first test checks that all six orders are laid out, and that the fifth row sorts by ascending
 * price, records sort "5" in the filter and closes the sheet. The second sorts by descending
 * price, opens the first result tile's item page and comes back with back. It then checks that a
 * later ascending sort still reorders the list. Each wait targets the exact expected order rather
 * than a count.
 */
package sortfilter.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.di2.AppComponent2
import app.home.HomeBoot
import app.search.SearchFilterViewModel
import app.search.result.SearchResultViewModel
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.back
import jp.co.valvilio.fashionAndroid.ui.search.SearchScreens
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ui.webview.base.RakutenUrls

/** J29: the sort sheet over search results lists the sort orders and hands the chosen one on. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J29SortSheetTest {

    @Test
    fun theResultsSortButtonShowsAllOrdersAndTheChosenOneReordersTheResults() = SearchScreens.results("denim") { activity, results ->
        val rows = sortRows(activity, results)
        // the six orders show at once, one line each
        assertEquals(6, (0 until 6).count { rows.findViewHolderForAdapterPosition(it)?.itemView?.isShown == true })
        // Zero-based position 4 is the fifth row; the filter below records it as sort "5".
        rows.findViewHolderForAdapterPosition(4)!!.itemView.performClick() // lowest price first
        // Pairs as SearchScreens.shown reports them, with prices ascending 4950, 6900, 11000.
        val byPrice = listOf("Lumen" to "4950", "Lumen" to "6900", "Aster" to "11000")
        // The wait checks the full order because the unsorted list may already hold the same three
        // items, so a size check could pass before the re-sort lands.
        SearchScreens.settle { SearchScreens.shown(results) == byPrice }
        assertEquals(byPrice, SearchScreens.shown(results))
        val chosen = results.filterViewModel.searchFilterLiveData.value!!
        // The free word must be kept while the sort changes.
        assertEquals(listOf("5", "denim"), listOf(chosen.sort, chosen.freeWord))
        // Choosing an order must also dismiss the sheet.
        assertEquals(emptyList<SortFilterDialogFragment>(), results.childFragmentManager.fragments.filterIsInstance<SortFilterDialogFragment>())
    }

    @Test
    fun aSortChosenAfterAnItemsPageReordersTheResults() = SearchScreens.results("denim") { activity, results ->
        sort(activity, results, 5) // highest price first
        // The highest-priced item, 11000, coming first shows the descending sort has landed.
        SearchScreens.settle { SearchScreens.shown(results).firstOrNull() == ("Aster" to "11000") }
        val list = results.binding.searchRecyclerView
        // Only attached children are scanned, and other kinds of child views are skipped; first
        // throws when no result tile is attached.
        val tile = (0 until list.childCount).map(list::getChildAt).first { it is SearchResultItemView }
        // The first tile after the descending sort must open item M007's URL, built with both
        // optional arguments null.
        assertEquals(RakutenUrls.buildItemUrl("M007", null, null), HomeBoot.urlOpenedBy(activity, tile))
        // Leaving the item page brings the results back, so the footer's Sort button reaches this
        // results fragment again.
        activity.back()
        // Position 4 again, lowest price first, now applied after the descending sort and the item
        // visit.
        sort(activity, results, 4) // lowest price first
        val byPrice = listOf("Lumen" to "4950", "Lumen" to "6900", "Aster" to "11000")
        SearchScreens.settle { SearchScreens.shown(results) == byPrice }
        assertEquals(byPrice, SearchScreens.shown(results))
    }

    /** The results' Sort button, then the sheet's row at [position]. */
    private fun sort(activity: MainActivity, results: SearchResultFragment, position: Int) {
        // The !! fails when the row is not laid out; the settle lets the click's effects run
        // before the caller waits on the results.
        sortRows(activity, results).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        SearchScreens.settle()
    }

    /** The results' Sort button; the sheet's list of orders. */
    private fun sortRows(activity: MainActivity, results: SearchResultFragment): RecyclerView {
        // The Sort button lives in the activity's footer binding, not in the results fragment's
        // own views.
        activity.mainBinding.footerInclude.secondText.performClick()
        SearchScreens.settle()
        // The sheet is a child of the results fragment, and single() requires exactly one open
        // sheet.
        val sheet = results.childFragmentManager.fragments.filterIsInstance<SortFilterDialogFragment>().single()
        // requireViewById throws when the sheet's view lacks this id, so a missing list fails
        // here.
        return sheet.requireView().requireViewById(jp.co.valvilio.fashionAndroid.R.id.id_7f0a0408)
    }

}
