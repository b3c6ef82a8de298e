package app.evlera

import android.view.View
import app.home.HomeBoot
import app.home.evleraSection
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4EvleRaInfoDataArticles
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.EvleRa
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J17: the magazine articles the home view model publishes fill the feed's magazine row under the media's name. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J17MagazineTest {
    @Test
    fun magazineRowShowsArticles() = HomeBoot.home { _, top, _ ->
        val articles = List(2) { FashionhomeScreenV4EvleRaInfoDataArticles(imagePath = "https://img.shop.example/mag/$it.png", articlePath = "https://shop.example/mag/$it") }
        top.homeViewModel.evleRaSource.value = Resource.success(EvleRa("Magazine", articles))
        val row = top.evleRaWidgetView.binding
        HomeBoot.settle({ row.recyclerView.adapter!!.itemCount == 2 })
        assertEquals(View.VISIBLE, top.binding.evleraSection.visibility)
        assertEquals("Magazine", row.titleText.text.toString())
        assertEquals(2, row.recyclerView.adapter!!.itemCount)
    }
}
