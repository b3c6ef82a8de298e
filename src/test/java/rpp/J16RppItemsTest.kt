package rpp

import android.view.View
import app.constants.GenderTab
import app.di2.AppComponent2
import app.home.HomeBoot
import app.home.rppItemSection
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.KeywordSearchHistory
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J16: for a user whose last searches were "tops", then "denim" (the search top's keyword history),
 * the home feed's RPP grid shows the stand-in's sponsored items of denim and, as denim alone gives
 * fewer than six, of tops after them, one tile each; a tile's tap opens its ad page.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J16RppItemsTest {
    @Test
    fun sponsoredItemsOfTheSearchedKeywordsShowAsTiles() {
        (FashionApp.appComponent as AppComponent2).preferenceUtilsProvider.get().saveSearchHistory(linkedMapOf(
            1L to KeywordSearchHistory("tops", GenderTab.WOMEN), 2L to KeywordSearchHistory("denim", GenderTab.WOMEN)))
        HomeBoot.home { activity, top, _ ->
            val grid = top.rppItemWidgetView.binding.recyclerView
            HomeBoot.settle({ grid.adapter!!.itemCount > 0 })
            // the women's denim items, then the women's tops, in the catalog's order
            assertEquals(listOf("M007", "M008", "M012", "M001", "M002", "M004", "M005"), top.homeViewModel.recommendations_.value!!.map { it.modelCd })
            assertEquals(View.VISIBLE, top.binding.rppItemSection.visibility)
            assertEquals(7, grid.adapter!!.itemCount)
            grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            HomeBoot.settle(ms = 500)
            val page = HomeBoot.page(activity)
            assertEquals(R.id.tab_global, page.destination.id)
            assertEquals("https://shop.example/item/M007/?ap=s-id%3Dbrn_home_rpp", page.arguments!!.getString("url"))
        }
    }
}
