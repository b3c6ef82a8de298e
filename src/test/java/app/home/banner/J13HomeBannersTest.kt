package app.home.banner

import android.view.View
import app.home.HomeBoot
import app.home.campaignBannerSection
import com.valvilio.ecma.openapi.fashion.models.FashionBannerCarouselInfo
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J13: the home feed's carousel shows the stand-in's banners for the gender (women: winter sale
 * and denim week), and the campaign row lists the one with campaign days, one row each.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J13HomeBannersTest {
    @Test
    fun carouselAndCampaignRowsShowStandInBanners() = HomeBoot.home { _, top, _ ->
        val carousel = top.carouselBannerAdapter.items.map { (it as FashionBannerCarouselInfo).url }
        assertEquals(listOf("https://shop.example/sale/winter", "https://shop.example/feature/denim"), carousel)
        assertEquals(View.VISIBLE, top.binding.campaignBannerSection.visibility)
        val campaigns = top.campaignBannerWidget
        assertEquals(listOf("https://shop.example/sale/winter"), campaigns.adapter.items.map { it.link })
        assertEquals(1, campaigns.binding.list.childCount)
    }
}
