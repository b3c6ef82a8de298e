package jp.co.valvilio.fashionAndroid.ui.search

import app.di2.AppComponent2
import app.searchhistory.SearchHistoryFragment
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.KeywordSearchHistory
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.launch
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.screen
import jp.co.valvilio.fashionAndroid.ui.search.ListScreens.settleUntil
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.fashion.FashionServer

/** J23: the search tab's hot keywords, keyword history and suggestions, from the fashion stand-in. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J23SearchTopTest {

    @Test
    fun kidsTabShowsItsHotKeywordsHistoryAndSuggestionsOfTheTypedWord() {
        val server = FashionServer.start()
        try {
            (FashionApp.appComponent as AppComponent2).preferenceUtilsProvider.get()
                .saveSearchHistory(linkedMapOf(1L to KeywordSearchHistory("denim"), 2L to KeywordSearchHistory("boots")))
            val activity = SearchScreens.activity()
            val fragment = SearchFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val b = fragment.binding
            b.tabLayout.getTabAt(2)!!.select()
            SearchScreens.settle { b.resultList.adapter!!.itemCount > 0 }
            // hot keywords of items for kids (no knit), the history newest first
            assertEquals(listOf("denim", "sneakers", "tote"), SearchScreens.rowTexts(b.resultList))
            assertEquals(listOf("boots", "denim"), SearchScreens.rowTexts(b.historyList))

            b.searchView.setQuery("sn", false)
            SearchScreens.settle { b.suggestionList.adapter!!.itemCount > 0 }
            assertEquals(listOf("sneakers"), fragment.searchViewModel.suggestionsLive.value!!.map { it.term })
            assertEquals("Shoes", fragment.searchViewModel.suggestionsLive.value!![0].categoryLName)

            // removing a keyword from the history
            (SearchScreens.row(b.historyList, 1) as SearchHistoryFragment).binding.iconView.performClick()
            SearchScreens.settle { b.historyList.adapter!!.itemCount == 1 }
            assertEquals(listOf("boots"), SearchScreens.rowTexts(b.historyList))
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun homeSearchBarOpensTheSearchTopWhoseSubmitOpensTheResults() = ListScreens.withServers {
        val activity = launch()
        (activity.screen as HomeFragment).binding.searchView.isIconified = false
        settleUntil { activity.screen is SearchFragment }
        (activity.screen as SearchFragment).binding.searchView.setQuery("knit", true)
        settleUntil { activity.screen is SearchResultFragment }
        assertTrue("${activity.screen}", activity.screen is SearchResultFragment)
    }
}
