package app.shoplogo

import android.view.View
import app.curation.CurationView
import app.home.HomeBoot
import app.home.curationSection
import app.home.shopLogoSection
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J14: with women chosen, the home feed shows the catalog's curation parts for women with the items
 * of their searches, the categories holding women's items as logos, and the women's shops; a
 * category logo and a curation's title open their search results, a shop logo its page.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J14ShopLogoTest {
    @Test
    fun curationCategoryAndShopRowsShowStandInContents() = HomeBoot.home { activity, top, _ ->
        // curation parts: the newest women's items in stock, and those under 10,000 by price
        HomeBoot.settle({ top.binding.curationSection.childCount == 2 })
        val curations = (0 until 2).map { top.binding.curationSection.getChildAt(it) as CurationView }
        assertEquals(listOf("Just in", "Under 10,000"), curations.map { it.binding.emptyText.text.toString() })
        assertTrue(top.binding.curationSection.height > 0)
        assertEquals(listOf(8, 6), curations.map { it.binding.recyclerView.adapter!!.itemCount })
        curations[1].binding.emptyText.performClick()
        HomeBoot.settle(ms = 300)
        val more = HomeBoot.page(activity)
        assertEquals(R.id.searchResultFragment, more.destination.id)
        assertEquals(10000, (more.arguments!!.get("search_filter") as SearchFilter).fixedPriceUpper)
        activity.onBackPressedDispatcher.onBackPressed()
        HomeBoot.settle(ms = 300)

        val categories = top.categoryWidgetView.binding.recyclerView
        assertEquals(7, categories.adapter!!.itemCount) // T-shirts, Knitwear, Denim, Skirts, Sneakers, Boots, Tote bags
        categories.getChildAt(2).performClick()
        HomeBoot.settle(ms = 300)
        val denim = HomeBoot.page(activity)
        assertEquals(R.id.searchResultFragment, denim.destination.id)
        assertEquals("201", (denim.arguments!!.get("search_filter") as SearchFilter).categoryMCd)
        activity.onBackPressedDispatcher.onBackPressed()
        HomeBoot.settle(ms = 300)

        assertEquals(View.VISIBLE, top.binding.shopLogoSection.visibility)
        val shops = top.shopLogoWidgetView.binding
        assertEquals("Shops", shops.titleTextView.text.toString())
        assertEquals(2, shops.listView.adapter!!.itemCount) // North Street, bloom & co
        assertEquals("https://shop.example/shop/north-street/", HomeBoot.urlOpenedBy(activity, shops.listView.getChildAt(0)))
    }
}
