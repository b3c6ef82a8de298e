package app.home2

import android.graphics.Rect
import android.view.View
import androidx.databinding.DataBindingUtil
import app.addon.HomeViewType
import app.constants.SearchScope
import app.databinding.HomeItemBaseBinding
import app.databinding.HomeItemImageBinding2
import app.factory.AppExecutors
import app.home.HomeBoot
import app.home.TopFragment
import app.home.browsingHistorySection
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab.list
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab.row
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J16: after the app's login from the home's login card, the home (women) shows the member's
 * recommended items, the women's items in stock with the most popular first, and the items the
 * member last opened (the catalog's member), newest first, each tile opening its item's page.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J16MemberRowsTest {
    @Test
    fun recommendedItemsAndBrowsingHistoryAfterTheLogin() = MemberStart.loggedIn(ask = MemberStart::loginCard) { main, _, _ ->
        val top = MemberStart.shown<TopFragment>(main)!!
        // Both conditions are needed: reading the live data or the adapters any earlier would see
        // null or an empty row.
        HomeBoot.settle({ top.homeViewModel.homeItems.value != null && top.getRecommendView().visibility == View.VISIBLE })
        // single() requires exactly one recommendation group under SearchScope.COMMON, and the
        // codes must come in this order.
        assertEquals(listOf("M009", "M001", "M004", "M012", "M007", "M011", "M008", "M002"),
            top.homeViewModel.recommendationsMerged.value!![SearchScope.COMMON]!!.single().dataList.map { it.modelCd })
        // Eight tiles, one for each recommended code above, so the row drops none of them.
        assertEquals(8, top.getRecommendView().list().adapter!!.itemCount)
        // Six codes, newest first; the history carousel below shows the same count.
        assertEquals(listOf("M008", "M004", "M012", "M002", "M007", "M011"), top.homeViewModel.homeItems.value!!.map { it.modelCd })
        assertEquals(View.VISIBLE, top.binding.browsingHistorySection.visibility)
        assertEquals(6, top.browsingHistoryCarousel.value.list().adapter!!.itemCount)
        // a recently viewed tile opens the item's page in the web view
        MemberStart.layOut(main.window.decorView)
        // The decor view was laid out just before, so row(0) has a position and can be tapped; it
        // is M008, the first history code, so its page ends in M008.
        assertEquals("https://shop.example/item/M008/", HomeBoot.urlOpenedBy(main, top.browsingHistoryCarousel.value.list().row(0)))
    }

    @Test
    fun aRecentlyViewedTilesHeartOpensTheItemsFavouriteSheet() = MemberStart.loggedIn(ask = MemberStart::loginCard) { main, _, _ ->
        val top = MemberStart.shown<TopFragment>(main)!!
        // Waiting for all six items means row(0) is bound before its binding is read.
        HomeBoot.settle({ top.browsingHistoryCarousel.value.list().adapter?.itemCount == 6 })
        val heart = DataBindingUtil.getBinding<HomeItemImageBinding2>(top.browsingHistoryCarousel.value.list().row(0))!!.favoriteIcon
        // Asks for a rectangle four times the heart's height, so the home scrolls far enough that
        // the tabs do not cover the heart.
        heart.requestRectangleOnScreen(Rect(0, 0, heart.width, heart.height * 4), true) // scrolled up, clear of the tabs
        // Lets the scroll finish before the touch.
        HomeBoot.settle(ms = 300)
        MemberStart.touch(heart)
        // The sheet is opened for the first history tile, so its model_code argument is M008.
        assertEquals("M008", top.modelSheet?.arguments?.getString("model_code"))
    }

    @Test
    fun aPointRowBoundAgainForAnItemWithoutPointsShowsNoPoints() = MemberStart.loggedIn(ask = MemberStart::loginCard) { main, _, _ ->
        val top = MemberStart.shown<TopFragment>(main)!!
        HomeBoot.settle({ top.homeViewModel.homeItems.value != null && top.getRecommendView().visibility == View.VISIBLE })
        // A new adapter, not the one on screen, so binding test rows leaves the shown list as it
        // is.
        val adapter = RecommendItemAdapter(AppExecutors(), top.getRecommendView())
        // The cast holds only if POINT_ONLY creates a HomeItemBaseBinding.
        val row = adapter.createBinding(top.getRecommendView().list(), HomeViewType.POINT_ONLY.viewTypeValue) as HomeItemBaseBinding
        // The displayed text keeps the points but drops the parenthesised multiplier: "10ポイント(x2)"
        // becomes "10ポイント".
        adapter.bindItem(row, HomeItem(modelCd = "M001", displayPoint = "10ポイント(x2)"), 0)
        assertEquals("10ポイント", row.discountRateText.text.toString())
        // the same row, recycled for an item without points
        adapter.bindItem(row, HomeItem(modelCd = "M002"), 1)
        // Rebinding the same row for an item without displayPoint clears the text, so a recycled
        // row does not keep the previous item's points.
        assertEquals("", row.discountRateText.text.toString())
    }
}
