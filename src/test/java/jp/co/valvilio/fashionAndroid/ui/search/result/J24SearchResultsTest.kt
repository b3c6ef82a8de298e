package jp.co.valvilio.fashionAndroid.ui.search.result

import android.view.View
import app.search.chip.ChipType
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.back
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.screen
import jp.co.valvilio.fashionAndroid.ui.search.ListScreens.settleUntil
import jp.co.valvilio.fashionAndroid.ui.search.SearchScreens
import jp.co.valvilio.fashionAndroid.ui.search.category.first.SearchCategoryLFragment
import jp.co.valvilio.fashionAndroid.ui.search.filter.size.SearchFilterSizeFragment
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J24 from the launcher: a submitted keyword opens the results, the catalog's items in stock by
 * popularity (brand and price); a keyword that matches nothing shows the empty view; the chips'
 * screens come back to the results.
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
