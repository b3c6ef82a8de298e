package rpp

import android.view.View
import app.home.HomeBoot
import app.home.rppItemSection
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J16: the sponsored (RPP) items the home view model publishes show in the feed's RPP grid, one tile each. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J16RppItemsTest {
    @Test
    fun rppItemsShowAsTiles() = HomeBoot.home { _, top, _ ->
        val items = List(4) { HomeItem(modelCd = "M00$it", brandName = "Aster", itemUrl = "https://shop.example/item/M00$it/") }
        top.homeViewModel.recommendationsLive.value = items
        val grid = top.rppItemWidgetView.binding.recyclerView
        HomeBoot.settle({ grid.adapter!!.itemCount == 4 })
        assertEquals(View.VISIBLE, top.binding.rppItemSection.visibility)
        assertEquals(4, grid.adapter!!.itemCount)
        assertTrue(grid.childCount > 0) // laid out
        top.homeViewModel.recommendationsLive.value = null
        HomeBoot.settle(ms = 200)
        assertEquals(View.GONE, top.binding.rppItemSection.visibility)
    }
}
