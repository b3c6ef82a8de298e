package jp.co.valvilio.fashionAndroid.ui.search.category

import androidx.core.os.bundleOf
import app.home.HomeBoot
import app.constants.GenderTab
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.start.Screen
import jp.co.valvilio.fashionAndroid.ui.search.ListScreens.open
import jp.co.valvilio.fashionAndroid.ui.search.ListScreens.rows
import jp.co.valvilio.fashionAndroid.ui.search.ListScreens.screen
import jp.co.valvilio.fashionAndroid.ui.search.ListScreens.settleUntil
import jp.co.valvilio.fashionAndroid.ui.search.ListScreens.tap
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
 * J31: the category list opened from the search top shows the large categories that hold items of
 * the gender, a tap shows that category's middle ones, and a tap there opens their search results.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J31CategoryListTest {

    @Test
    fun largeThenMiddleCategoriesThenTheirResults() = withServers {
        val host = open(R.id.searchCategoryFragment, bundleOf(
            "search_category_from" to 2131361904, // the search top
            "search_filter" to SearchFilter(gender = GenderTab.MEN)))
        val large = { (host.screen as SearchCategoryLFragment).binding.itemList }
        settleUntil { rows(large()).isNotEmpty() }
        assertEquals(listOf("Tops", "Bottoms", "Shoes", "Bags"), rows(large()))

        tap(large(), "Bottoms")
        val middle = { (host.screen as SearchCategoryMFragment).binding.itemList }
        settleUntil { rows(middle()).isNotEmpty() }
        // men's bottoms: denim, no skirts
        assertEquals(listOf("All Bottoms", "Denim"), rows(middle()))

        tap(middle(), "Denim")
        val results = host.navController.currentBackStackEntry!!
        assertEquals(R.id.searchResultFragment, results.destination.id)
        val filter = results.arguments!!.getParcelable<SearchFilter>("search_filter")!!
        assertEquals(listOf("200", "201", "Denim", "MEN"), listOf(filter.categoryLCd, filter.categoryMCd, filter.categoryMName, filter.gender?.name))
    }

    @Test
    fun fromTheStartAMiddleCategoryPickShowsItsItems() = withServers {
        val activity = launch()
        activity.searchTop(1).binding.subtitleText.performClick()
        settleUntil { rows((activity.current as SearchCategoryLFragment).binding.itemList).isNotEmpty() }
        // the list lies under its toolbar, row under row
        fun shown(vararg texts: String) = texts.map { HomeBoot.byText(activity.window.decorView, it)!! }
        Screen.assertNoOverlap(shown("Choose a category", "Tops", "Bottoms", "Shoes", "Bags"))
        tap((activity.current as SearchCategoryLFragment).binding.itemList, "Bottoms")
        settleUntil { rows((activity.current as SearchCategoryMFragment).binding.itemList).isNotEmpty() }
        Screen.assertNoOverlap(shown("Bottoms", "All Bottoms", "Denim"))
        tap((activity.current as SearchCategoryMFragment).binding.itemList, "Denim")
        settleUntil { (activity.current as? SearchResultFragment)?.resultAdapter?.items?.isNotEmpty() == true }
        // men's denim bottoms: the straight denim
        assertEquals(listOf("Kite Works"), (activity.current as SearchResultFragment).resultAdapter.items.map { (it as SearchItem).brandName })
    }
}
