/*
 * Checks the shop list end to end from launch, and checks two pieces of it in isolation. From the
 * search top, the resultCount view opens the shop list and Back returns to the search top. Opened
 * again, the list's rows, the layout of one row, and a tap on a shop are checked against the
 * results screen and its filter. The second test feeds SearchViewModel.handleBrandListResponse
 * hand-built answers without going through any screen. The third inflates a ShopItemBinding alone
 * and binds SearchShop values with and without a title.
 */
package jp.co.valvilio.fashionAndroid.ui.shop

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import app.databinding.ShopItemBinding
import app.home.HomeBoot
import com.valvilio.ecma.openapi.fashion.models.FashionBrandListItemV2
import com.valvilio.ecma.openapi.fashion.models.FashionBrandListResponseBodyDataV2
import com.valvilio.ecma.openapi.fashion.models.FashionBrandListResponseBodyInfoV2
import com.valvilio.ecma.openapi.fashion.models.FashionBrandListResponseBodyV2
import com.valvilio.ecma.openapi.fashion.models.FashionBrandListResponseV2
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.start.Screen
import jp.co.valvilio.fashionAndroid.ui.search.ListScreens.rows
import jp.co.valvilio.fashionAndroid.ui.search.ListScreens.settleUntil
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J33 from the launcher (Women): the shop list opened from the search top shows the gender's shops; a tap opens that shop's search results, with its items. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J33ShopListTest {

    @Test
    fun fromTheStartTheShopListGoesBackToTheSearchTopAndAShopOpensItsItems() = withServers {
        val activity = launch()
        // This first trip only proves that Back from the shop list lands on the search top; the
        // list is reopened below for the other checks.
        activity.searchTop(0).binding.resultCount.performClick()
        settleUntil { activity.current is ShopListFragment }
        activity.back()
        assertTrue("${activity.current}", activity.current is SearchFragment)

        (activity.current as SearchFragment).binding.resultCount.performClick()
        settleUntil { activity.current is ShopListFragment }
        val list = (activity.current as ShopListFragment).binding.listView
        // The rows arrive asynchronously, so the wait comes before any of them are read.
        settleUntil { rows(list).isNotEmpty() }
        // women's shops under their initials, in the list's order (Harbor Supply sells to men only)
        assertEquals(listOf("N", "North Street", "B", "bloom & co"), rows(list).take(4))
        // This scans every row, not only the four above.
        assertFalse("Harbor Supply" in rows(list))
        // a row: the shop's initial, name and heart side by side, under the title
        fun shown(text: String) = HomeBoot.byText(activity.window.decorView, text)!!
        // The row is the name's parent, so the icon and the heart are looked up within that one
        // row.
        val row = shown("North Street").parent as View
        // The next shop's name is included, so this also catches the row overlapping the row after
        // it, as well as the title above.
        Screen.assertNoOverlap(listOf(shown("Shops"), row.requireViewById(R.id.id_7f0a043b), shown("North Street"), row.requireViewById(R.id.favorite_icon), shown("bloom & co")))
        SearchScreens.tap(activity, "North Street")
        // North Street's women's items in stock, by popularity
        val expected = listOf("Pace" to "7700", "Aster" to "3900", "Aster" to "11000", "Aster" to "4410")
        // The assertion after the wait fails with both lists shown if the results never matched.
        SearchScreens.settle { (activity.current as? SearchResultFragment)?.let(SearchScreens::shown) == expected }
        assertEquals(expected, SearchScreens.shown(activity.current as SearchResultFragment))
        val filter = (activity.current as SearchResultFragment).filterViewModel.searchFilterLiveData.value!!
        assertEquals(listOf("North Street", "WOMEN"), listOf(filter.shopName, filter.gender?.name))
    }

    @Test
    // an answer without brand lists, or a list without alphabet groups, still ends the loading
    fun aBrandListAnswerWithNoListsOrNoAlphabetGroupsLoadsWithoutCrashing() {
        val viewModel = app.shop.search.SearchViewModel(RuntimeEnvironment.getApplication())
        // Wraps the given brand lists in a SUCCESS response; with no arguments, the data holds an
        // empty list.
        fun answer(vararg lists: FashionBrandListItemV2) = FashionBrandListResponseV2("SUCCESS",
            FashionBrandListResponseBodyV2(FashionBrandListResponseBodyInfoV2(FashionBrandListResponseBodyDataV2(lists.toList()))))
        // Even with no lists at all, the loaded flag must still end up true.
        viewModel.handleBrandListResponse(answer(), "1")
        assertEquals(true, viewModel.normalLoadedLiveData.value)
        // A list whose alphabet index is empty must leave alphabetBrands empty instead of failing.
        viewModel.handleBrandListResponse(answer(FashionBrandListItemV2(brandListAlphabetIndex = emptyList())), "1")
        assertEquals(emptyList<Any>(), viewModel.alphabetBrands)
    }

    @Test
    // a shop row (ShopAdapter's binding) shows the shop's title on its status line, and hides the line without one
    fun aShopRowShowsItsTitleOnTheStatusLine() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val row = ShopItemBinding.inflate(LayoutInflater.from(context), null, false)
        row.setShop(SearchShop(shopName = "North Street", title = "New"))
        // Data binding defers its updates, so the pending bindings are run before the text and
        // visibility are read.
        row.executePendingBindings()
        assertEquals("New" to View.VISIBLE, row.statusText.text.toString() to row.statusText.visibility)
        row.setShop(SearchShop(shopName = "North Street", title = ""))
        row.executePendingBindings()
        // An empty title gives INVISIBLE rather than GONE, so the row keeps the status line's
        // space.
        assertEquals(View.INVISIBLE, row.statusText.visibility)
    }
}
