package jp.co.valvilio.fashionAndroid.ui.search

import android.view.View
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import app.home.HomeBoot
import app.searchhistory.SearchHistoryFragment
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.back
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.launch
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.back
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.screen
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.searchTop
import jp.co.valvilio.fashionAndroid.ui.search.ListScreens.settleUntil
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J23 from the launcher: the Search tab's keyword box suggests the catalog's words, an empty keyword
 * is ignored and brings the history back, a submitted one opens the results, and searched keywords
 * show in the history on the next visit (newest first); its remove button removes one, and a row's
 * tap opens its keyword's results.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J23SearchTopTest {

    @Test
    fun searchTabSuggestsAndKeepsTheSearchedKeywords() = HomeBoot.home { activity, _, _ ->
        SearchScreens.tap(activity, "Search")
        val search = SearchScreens.current(activity) as SearchFragment
        val b = search.binding
        b.searchView.setQuery("s", false)
        SearchScreens.settle { search.brandAdapter.itemCount > 0 }
        assertEquals(listOf("shirt", "shoes", "skirt", "sneakers", "sweater"), search.brandAdapter.items.map { it.term })
        assertEquals(View.VISIBLE, b.suggestionList.visibility)

        b.searchView.setQuery("", true)
        SearchScreens.settle()
        assertSame(search, SearchScreens.current(activity))
        assertEquals(View.GONE, b.suggestionList.visibility)
        assertEquals(View.VISIBLE, b.historyLayout.visibility)
        assertEquals(0, b.historyList.adapter!!.itemCount)

        b.searchView.setQuery("knit", true)
        SearchScreens.settle { SearchScreens.current(activity) is SearchResultFragment }
        SearchScreens.tap(activity, "Search")
        (SearchScreens.current(activity) as SearchFragment).binding.searchView.setQuery("denim", true)
        SearchScreens.settle { SearchScreens.current(activity) is SearchResultFragment }
        SearchScreens.tap(activity, "Home")
        SearchScreens.tap(activity, "Search")
        val again = SearchScreens.current(activity) as SearchFragment
        SearchScreens.settle { again.binding.historyList.adapter!!.itemCount == 2 }
        assertEquals(listOf("denim", "WOMEN/All categories", "knit", "WOMEN/All categories"), SearchScreens.rowTexts(again.binding.historyList))

        (SearchScreens.row(again.binding.historyList, 0) as SearchHistoryFragment).binding.iconView.performClick()
        SearchScreens.settle { again.binding.historyList.adapter!!.itemCount == 1 }
        assertEquals(listOf("knit", "WOMEN/All categories"), SearchScreens.rowTexts(again.binding.historyList))

        // a row's tap opens its keyword's results
        (SearchScreens.row(again.binding.historyList, 0) as SearchHistoryFragment).binding.container.performClick()
        SearchScreens.settle { (SearchScreens.current(activity) as? SearchResultFragment)?.let(SearchScreens::answered) == true }
        assertEquals(listOf("Lumen" to "9800"), SearchScreens.shown(SearchScreens.current(activity) as SearchResultFragment))
    }

    @Test
    fun homeSearchBarOpensTheSearchTopWhoseSubmitOpensTheResults() = ListScreens.withServers {
        // a phone's screen is in touch mode, so the search bar's focus opens the search top once
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = launch()
        // back on the Search tab goes home
        activity.searchTop(1)
        activity.back()
        assertTrue("${activity.screen}", activity.screen is HomeFragment)
        (activity.screen as HomeFragment).binding.searchView.isIconified = false
        settleUntil { activity.screen is SearchFragment }
        (activity.screen as SearchFragment).binding.searchView.setQuery("knit", true)
        settleUntil { activity.screen is SearchResultFragment }
        assertTrue("${activity.screen}", activity.screen is SearchResultFragment)
        // back leaves these results for the home
        activity.back()
        assertEquals(R.id.top_page_menu, HomeBoot.page(activity).destination.id)
    }

    @Test
    fun theSearchTopShowsItsEntriesAndEachGendersHotKeywordsAndOneTappedOpensItsResults() = HomeBoot.home { activity, _, _ ->
        (activity.screen as HomeFragment).binding.searchView.isIconified = false
        settleUntil { activity.screen is SearchFragment }
        val top = activity.screen as SearchFragment
        SearchScreens.settle()
        // with the focus in its keyword box the search top shows the history; back leaves the box
        if (top.searchViewModel.loadingState.value == true) activity.back()
        SearchScreens.settle { top.binding.filterLayout.isShown && top.tagAdapter.itemCount > 0 }
        // the favourite shops show only to a member who has some
        val entries = (0 until top.binding.filterLayout.childCount).map { top.binding.filterLayout.getChildAt(it) as TextView }
        assertEquals(listOf("Search by category", "Search by brand", "Search by shop"), entries.filter { it.isShown }.map { it.text.toString() })
        assertEquals(listOf("denim", "knit", "sneakers", "tote"), SearchScreens.rowTexts(top.binding.resultList))
        SearchScreens.tap(activity, "Kids")
        SearchScreens.settle { top.tagAdapter.itemCount == 3 }
        // no knit for kids
        assertEquals(listOf("denim", "sneakers", "tote"), SearchScreens.rowTexts(top.binding.resultList))
        SearchScreens.tap(activity, "Women")
        SearchScreens.settle { top.tagAdapter.itemCount == 4 }
        SearchScreens.tap(activity, "knit")
        settleUntil { (activity.screen as? SearchResultFragment)?.let(SearchScreens::answered) == true }
        // Chunky wool knit (the merino one is out of stock)
        assertEquals(listOf("Lumen" to "9800"), SearchScreens.shown(activity.screen as SearchResultFragment))
        assertEquals("knit", top.filterViewModel.searchFilterLiveData.value!!.freeWord)
    }
}
