package jp.co.valvilio.fashionAndroid.ui.search.category

import app.home.HomeBoot
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.start.Screen
import jp.co.valvilio.fashionAndroid.ui.search.ListScreens.rows
import jp.co.valvilio.fashionAndroid.ui.search.ListScreens.settleUntil
import jp.co.valvilio.fashionAndroid.ui.search.ListScreens.withServers
import jp.co.valvilio.fashionAndroid.ui.search.category.first.SearchCategoryLFragment
import jp.co.valvilio.fashionAndroid.ui.search.category.second.SearchCategoryMFragment
import org.junit.Assert.assertEquals
import jp.co.valvilio.fashionAndroid.models.datas.SearchItem
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.launch
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.screen as current
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.searchTop
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J31 from the launcher (Men): the category list opened from the search top shows the large categories that hold
 * items of the gender, a tap shows that category's middle ones, and a tap there opens their search results.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J31CategoryListTest {

    @Test
    fun largeThenMiddleCategoriesThenTheirResults() = withServers {
        val activity = launch()
        activity.searchTop(1).binding.subtitleText.performClick()
        val large = { (activity.current as SearchCategoryLFragment).binding.itemList }
        settleUntil { rows(large()).isNotEmpty() }
        assertEquals(listOf("Tops", "Bottoms", "Shoes", "Bags"), rows(large()))
        // the list lies under its toolbar, row under row
        fun shown(vararg texts: String) = texts.map { HomeBoot.byText(activity.window.decorView, it)!! }
        Screen.assertNoOverlap(shown("Choose a category", "Tops", "Bottoms", "Shoes", "Bags"))
        HomeBoot.tap(activity, "Bottoms")
        val middle = { (activity.current as SearchCategoryMFragment).binding.itemList }
        settleUntil { rows(middle()).isNotEmpty() }
        // men's bottoms: denim, no skirts
        assertEquals(listOf("All Bottoms", "Denim"), rows(middle()))
        Screen.assertNoOverlap(shown("Bottoms", "All Bottoms", "Denim"))
        HomeBoot.tap(activity, "Denim")
        settleUntil { (activity.current as? SearchResultFragment)?.resultAdapter?.items?.isNotEmpty() == true }
        // men's denim bottoms: the straight denim
        val results = activity.current as SearchResultFragment
        assertEquals(listOf("Kite Works"), results.resultAdapter.items.map { (it as SearchItem).brandName })
        val filter = results.filterViewModel.searchFilterLiveData.value!!
        assertEquals(listOf("200", "201", "Denim", "MEN"), listOf(filter.categoryLCd, filter.categoryMCd, filter.categoryMName, filter.gender?.name))
    }
}
