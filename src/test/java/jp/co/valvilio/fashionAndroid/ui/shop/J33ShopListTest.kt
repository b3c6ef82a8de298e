package jp.co.valvilio.fashionAndroid.ui.shop

import android.view.View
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.back
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.launch
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.screen as current
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.searchTop
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment
import jp.co.valvilio.fashionAndroid.ui.search.SearchScreens
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J33: the shop list opened from the search top shows the gender's shops; a tap opens that shop's search results, with its items. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J33ShopListTest {

    @Test
    fun shopsOfTheGenderThenAShopsResults() = withServers {
        val host = open(R.id.shopListFragment, bundleOf(
            "shop_list_from" to 2131361942, // the search top
            "search_filter" to SearchFilter(gender = GenderTab.MEN)))
        val list = { (host.screen as ShopListFragment).binding.listView }
        settleUntil { rows(list()).isNotEmpty() }
        // men's shops by initial (bloom & co sells to women and kids)
        assertEquals(listOf("H", "Harbor Supply", "N", "North Street"), rows(list()).take(4))
        assertFalse("bloom & co" in rows(list()))

        tap(list(), "North Street")
        val results = host.navController.currentBackStackEntry!!
        assertEquals(R.id.searchResultFragment, results.destination.id)
        val filter = results.arguments!!.getParcelable<SearchFilter>("search_filter")!!
        assertEquals(listOf("North Street", "MEN"), listOf(filter.shopName, filter.gender?.name))
    }

    @Test
    fun fromTheStartTheShopListGoesBackToTheSearchTopAndAShopOpensItsItems() = withServers {
        val activity = launch()
        activity.searchTop(0).binding.resultCount.performClick()
        settleUntil { activity.current is ShopListFragment }
        activity.back()
        assertTrue("${activity.current}", activity.current is SearchFragment)

        (activity.current as SearchFragment).binding.resultCount.performClick()
        settleUntil { activity.current is ShopListFragment }
        // a row: the shop's initial, name and heart side by side, under the title
        fun shown(text: String) = HomeBoot.byText(activity.window.decorView, text)!!
        settleUntil { HomeBoot.byText(activity.window.decorView, "North Street") != null }
        val row = shown("North Street").parent as View
        Screen.assertNoOverlap(listOf(shown("Shops"), row.requireViewById(R.id.id_7f0a043b), shown("North Street"), row.requireViewById(R.id.favorite_icon), shown("bloom & co")))
        SearchScreens.tap(activity, "North Street")
        // North Street's women's items in stock, by popularity
        val expected = listOf("Pace" to "7700", "Aster" to "3900", "Aster" to "11000", "Aster" to "4410")
        SearchScreens.settle { (activity.current as? SearchResultFragment)?.let(SearchScreens::shown) == expected }
        assertEquals(expected, SearchScreens.shown(activity.current as SearchResultFragment))
    }
}
