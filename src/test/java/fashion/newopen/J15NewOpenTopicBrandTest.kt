package fashion.newopen

import android.view.View
import app.home.HomeBoot
import app.home.mimeTroSection
import app.home.newOpenSection
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4NewOpenInfoDataContents
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4brandBannerDataContents
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.MimeTro
import jp.co.valvilio.fashionAndroid.models.datas.NewOpen
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J15: the new-open shops and topic brands the home view model publishes fill the feed's
 * new-open row and topic brand row under their titles; with none, the rows hide.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J15NewOpenTopicBrandTest {
    @Test
    fun newOpenAndTopicBrandRowsShowTheirContents() = HomeBoot.home { _, top, _ ->
        val vm = top.homeViewModel
        vm.newOpenSource.value = Resource.success(NewOpen("New shops", listOf(
            FashionhomeScreenV4NewOpenInfoDataContents("Harbor Supply", "https://img.shop.example/logo/harbor.png", null, "https://shop.example/shop/harbor-supply/"))))
        vm.brandBannerTopic.value = Resource.success(MimeTro("Topic brands", listOf(
            FashionhomeScreenV4brandBannerDataContents("https://img.shop.example/b/aster.png", "Aster", "https://shop.example/brand/aster/"))))
        val newOpen = top.newOpenWidgetView.binding
        val brands = top.mimeTroWidgetView.binding
        HomeBoot.settle({ newOpen.recyclerView.adapter!!.itemCount == 1 && brands.list.adapter!!.itemCount == 1 })
        assertEquals(View.VISIBLE, top.binding.newOpenSection.visibility)
        assertEquals("New shops", newOpen.titleText.text.toString())
        assertEquals(1, newOpen.recyclerView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, top.binding.mimeTroSection.visibility)
        assertEquals("Topic brands", brands.label.text.toString())
        assertEquals(1, brands.list.adapter!!.itemCount)
        vm.newOpenSource.value = Resource.error(null, null)
        HomeBoot.settle(ms = 100)
        assertEquals(View.GONE, top.binding.newOpenSection.visibility)
    }
}
