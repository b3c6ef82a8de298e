package jp.co.valvilio.fashionAndroid.ui.search.result

import android.view.View
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.search.SearchScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J24 from the launcher: a submitted keyword opens the results, the catalog's women's items in stock
 * by popularity (brand and price); a keyword that matches nothing shows the empty view.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J24SearchResultsTest {

    @Test
    fun aSubmittedKeywordOpensItsResults() = SearchScreens.results("denim") { _, results ->
        // Denim tote bag, High-rise wide denim, Denim midi skirt
        assertEquals(listOf("Lumen" to "4950", "Aster" to "11000", "Lumen" to "6900"), SearchScreens.shown(results))
        assertEquals("denim", results.filterViewModel.searchFilterLiveData.value!!.freeWord)
        assertEquals(View.GONE, results.binding.emptyResultView.layout.visibility)
    }

    @Test
    fun aKeywordThatMatchesNothingShowsTheEmptyView() = SearchScreens.results("zzzz") { _, results ->
        assertEquals(emptyList<Pair<String?, String?>>(), SearchScreens.shown(results))
        assertEquals(View.VISIBLE, results.binding.emptyResultView.layout.visibility)
    }
}
