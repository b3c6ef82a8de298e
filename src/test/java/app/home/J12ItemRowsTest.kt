package app.home

import android.view.View
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab.list
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab.row
import jp.co.valvilio.fashionAndroid.models.datas.SearchItem
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ui.webview.base.RakutenUrls

/**
 * J12: a visitor who chose women sees the feed's new-arrival row with the women's items in stock, newest
 * first; its title ("see more") opens the search results of new arrivals for women, which show them,
 * and back from them returns to the home; a tile opens its item's page, and back returns home.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J12ItemRowsTest {
    @Test
    fun newArrivalRowAndItsTitleOpenTheResults() = HomeBoot.home { activity, top, _ ->
        HomeBoot.settle({ top.homeViewModel.mergedListA.value != null })
        val rowItems = listOf("M007", "M012", "M001", "M008", "M011", "M002", "M004", "M009")
        assertEquals(rowItems, top.homeViewModel.mergedListA.value!!.map { it.modelCd })
        assertEquals(View.VISIBLE, top.binding.newArrivalSection.visibility)
        top.newArrivalCarousel.binding.title.performClick()
        HomeBoot.settle(ms = 500)
        val page = HomeBoot.page(activity)
        assertEquals(R.id.searchResultFragment, page.destination.id)
        // the results show those items, the women's newest first
        val results = { (activity.findHostChildFragment() as? SearchResultFragment)?.resultAdapter?.items.orEmpty() }
        HomeBoot.settle({ results().isNotEmpty() })
        assertEquals(rowItems, results().map { (it as SearchItem).modelCd })
        // back returns to the home tab
        activity.onBackPressedDispatcher.onBackPressed()
        HomeBoot.settle(ms = 300)
        assertEquals(R.id.top_page_menu, HomeBoot.page(activity).destination.id)
        // a tile (the second) opens its item's page in the web view, and back returns home again
        MemberStart.layOut(activity.window.decorView)
        assertEquals(RakutenUrls.buildItemUrl("M012", null, null),
            HomeBoot.urlOpenedBy(activity, top.newArrivalCarousel.list().row(1)))
        assertEquals(R.id.webViewFragment, HomeBoot.page(activity).destination.id)
        activity.onBackPressedDispatcher.onBackPressed()
        HomeBoot.settle(ms = 300)
        assertEquals(R.id.top_page_menu, HomeBoot.page(activity).destination.id)
    }
}
