package jp.co.valvilio.fashionAndroid.ui.search.result

import android.view.View
import app.home.HomeBoot
import androidx.test.platform.app.InstrumentationRegistry
import app.search.chip.ChipType
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.back
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.launch
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.searchTop
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.screen
import jp.co.valvilio.fashionAndroid.ui.search.ListScreens.settleUntil
import jp.co.valvilio.fashionAndroid.ui.search.ListScreens.withServers
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment
import jp.co.valvilio.fashionAndroid.ui.search.SearchScreens
import jp.co.valvilio.fashionAndroid.ui.search.category.first.SearchCategoryLFragment
import jp.co.valvilio.fashionAndroid.ui.search.filter.size.SearchFilterSizeFragment
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ui.webview.base.RakutenUrls

/**
 * J24 from the launcher: a submitted keyword opens the results, the catalog's items in stock by
 * popularity (brand and price), and a tapped one opens its page; scrolled to the end, the next
 * pages are appended; a keyword that matches nothing shows the empty view, which says so; the search
 * bar opens the search top, whose new keyword the same results screen shows; the chips' screens come back to the results.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J24SearchResultsTest {

    @Test
    fun aSubmittedKeywordOpensItsResults() = SearchScreens.results("denim") { activity, results ->
        // Denim tote bag, High-rise wide denim, Denim midi skirt
        assertEquals(listOf("Lumen" to "4950", "Aster" to "11000", "Lumen" to "6900"), SearchScreens.shown(results))
        assertEquals("denim", results.filterViewModel.searchFilterLiveData.value!!.freeWord)
        assertEquals(View.GONE, results.binding.emptyResultView.layout.visibility)
        // a tapped result opens the item's page
        val list = results.binding.searchRecyclerView
        val first = (0 until list.childCount).map(list::getChildAt).first { it is SearchResultItemView }
        assertEquals(RakutenUrls.buildItemUrl("M012", null, null), HomeBoot.urlOpenedBy(activity, first))
    }

    @Test
    fun scrolledToTheEndTheResultsAppendTheNextPagesInOrder() = withServers {
        val activity = launch()
        // the kids' 21 rainbow sneakers, 10 a page, by id (2100 yen up by 100)
        activity.searchTop(2).binding.searchView.setQuery("rainbow", true)
        settleUntil { (activity.screen as? SearchResultFragment)?.let(SearchScreens::shown)?.isNotEmpty() == true }
        val results = activity.screen as SearchResultFragment
        fun prices() = SearchScreens.shown(results).map { it.second!!.toInt() }
        assertEquals((1..10).map { 2000 + 100 * it }, prices())
        while (prices().size < 21) {
            val before = prices().size
            results.binding.searchRecyclerView.scrollBy(0, 100_000)
            settleUntil { prices().size > before }
            assertTrue("no next page after $before", prices().size > before)
        }
        assertEquals((1..21).map { 2000 + 100 * it }, prices())
        // scrolled down, the header is gone and the list takes its room up to the window's top
        assertEquals(0, IntArray(2).also(results.binding.searchRecyclerView::getLocationInWindow)[1])
    }

    @Test
    fun aKeywordThatMatchesNothingShowsTheEmptyView() = SearchScreens.results("zzzz") { _, results ->
        assertEquals(emptyList<Pair<String?, String?>>(), SearchScreens.shown(results))
        assertEquals(View.VISIBLE, results.binding.emptyResultView.layout.visibility)
        assertEquals(listOf("No results", "Nothing matches your search. Try other words or fewer filters."),
            SearchScreens.texts(results.binding.emptyResultView.root))
    }

    @Test
    fun theSearchBarsNewKeywordShowsOnTheSameResults() {
        // taps are a finger's: the window is in touch mode, where a focus cleared goes to no other view
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        SearchScreens.results("denim") { activity, results ->
            // the bar's magnifier: the search top over the results, with their keyword
            results.binding.searchView.requireViewById<View>(androidx.appcompat.R.id.search_button).performClick()
            settleUntil { activity.screen is SearchFragment }
            SearchScreens.settle()
            val top = activity.screen as SearchFragment
            assertEquals("denim", top.binding.searchView.query.toString())
            // another keyword: back on the same results screen, with its items
            top.binding.searchView.setQuery("knit", true)
            settleUntil { activity.screen === results && SearchScreens.shown(results) == listOf("Lumen" to "9800") }
            assertSame(results, activity.screen)
            assertEquals(listOf("Lumen" to "9800"), SearchScreens.shown(results))
        }
    }

    @Test
    fun theChipsScreensComeBackToTheResults() = SearchScreens.results("denim") { activity, results ->
        for ((chip, opens) in listOf(
            ChipType.Size to SearchFilterSizeFragment::class.java,
            ChipType.Category to SearchCategoryLFragment::class.java,
            ChipType.Shop to ShopListFragment::class.java)) {
            results.binding.chipBar.chipViews[chip]!!.performClick()
            settleUntil { opens.isInstance(activity.screen) }
            assertTrue("$chip opens ${activity.screen}", opens.isInstance(activity.screen))
            activity.back()
            assertTrue("back from $chip: ${activity.screen}", activity.screen is SearchResultFragment)
        }
    }
}
