package app.home.banner

import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import app.home.HomeBoot
import app.home.TopFragment
import app.home.campaignBannerSection
import app.home.carouselBannerViewPager
import app.home.carouselLeft
import app.home.carouselRight
import com.valvilio.ecma.openapi.fashion.models.FashionBannerCarouselInfo
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J13: with women chosen, the home feed's carousel shows the stand-in's banners for women (winter
 * sale and denim week), the campaign row the one with campaign days, and the alert row the
 * catalog's alert message, whose tap opens its page; a tapped carousel banner opens its own. The carousel moves one
 * banner on every few seconds, the home loaded once, and so does a new home's after the Search tab and back, and
 * after the app's return from the background; a finger on its right arrow moves it one banner on, and on its left arrow one back.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J13HomeBannersTest {
    @Test
    fun carouselCampaignAndAlertRowsShowStandInBanners() = HomeBoot.home { activity, top, _ ->
        val carousel = top.carouselBannerAdapter.items.map { (it as FashionBannerCarouselInfo).url }
        assertEquals(listOf("https://shop.example/sale/winter", "https://shop.example/feature/denim"), carousel)
        val pager = top.binding.carouselBannerViewPager
        val (start, loaded) = pager.currentItem to top.homeViewModel.homeScreenResponse.value
        HomeBoot.settle({ pager.currentItem > start }, ms = 10_000)
        assertEquals(start + 1, pager.currentItem)
        assertSame(loaded, top.homeViewModel.homeScreenResponse.value)
        assertEquals(View.VISIBLE, top.binding.campaignBannerSection.visibility)
        val campaigns = top.campaignBannerWidget
        assertEquals(listOf("https://shop.example/sale/winter"), campaigns.adapter.items.map { it.link })
        assertEquals(1, campaigns.binding.list.childCount)
        val alerts = top.alertBannerWidget.binding.recyclerView
        assertEquals(listOf("Orders take a day longer over the holidays."), top.alertBannerWidget.adapter.items.map { it.message })
        alerts.getChildAt(0).performClick()
        HomeBoot.settle(ms = 500)
        val page = HomeBoot.page(activity)
        assertEquals(R.id.tab_global, page.destination.id)
        assertEquals("https://shop.example/info/delivery", page.arguments!!.getString("url"))
        // back home, the carousel's banner in sight opens its page
        activity.onBackPressedDispatcher.onBackPressed()
        HomeBoot.settle({ top.isResumed && top.carouselBannerAdapter.items.isNotEmpty() })
        val inSight = carousel[pager.scrollX / pager.width % carousel.size]
        assertEquals(inSight, HomeBoot.urlOpenedBy(activity, (0 until pager.childCount).map(pager::getChildAt).first { it.left == pager.scrollX }, ms = 500))
        // the Search tab and back to Home makes a new home, whose carousel moves too
        activity.bottomBar.findViewById<View>(R.id.search_page_menu)!!.performClick()
        HomeBoot.settle(ms = 500)
        activity.bottomBar.findViewById<View>(R.id.top_page_menu)!!.performClick()
        fun again() = MemberStart.fragments(activity.supportFragmentManager).filterIsInstance<TopFragment>()
            .firstOrNull { it !== top && it.isResumed }
        HomeBoot.settle({ again()?.carouselBannerAdapter?.items?.isNotEmpty() == true })
        val topAgain = again()!!
        val pagerAgain = topAgain.binding.carouselBannerViewPager
        val shown = pagerAgain.currentItem
        HomeBoot.settle({ pagerAgain.currentItem > shown }, ms = 10_000)
        assertEquals(shown + 1, pagerAgain.currentItem)
        // the app to the background and back: the carousel goes on moving
        with(InstrumentationRegistry.getInstrumentation()) {
            callActivityOnPause(activity); callActivityOnStop(activity)
            callActivityOnRestart(activity); callActivityOnStart(activity); callActivityOnResume(activity)
        }
        HomeBoot.settle(ms = 100)
        val back = pagerAgain.currentItem
        HomeBoot.settle({ pagerAgain.currentItem > back }, ms = 10_000)
        assertEquals(back + 1, pagerAgain.currentItem)
        // a finger on the right arrow (the next move of its own is seconds away) shows the next banner
        MemberStart.touch(topAgain.binding.carouselRight)
        assertEquals(carousel[(back + 2) % carousel.size], carousel[pagerAgain.currentItem % carousel.size])
        // and one on the left arrow, the banner before
        MemberStart.touch(topAgain.binding.carouselLeft)
        assertEquals(carousel[(back + 1) % carousel.size], carousel[pagerAgain.currentItem % carousel.size])
    }

    /** A drag of the carousel let go on the same banner leaves it moving on its own. */
    @Test
    fun carouselMovesOnAfterADragLetGoOnTheSameBanner() = HomeBoot.home { _, top, _ ->
        val pager = top.binding.carouselBannerViewPager
        val shown = pager.currentItem
        pager.beginFakeDrag()
        pager.fakeDragBy(0f)
        pager.endFakeDrag()
        assertEquals(shown, pager.currentItem)
        HomeBoot.settle({ pager.currentItem > shown }, ms = 10_000)
        assertEquals(shown + 1, pager.currentItem)
    }
}
