/*
 * On a carousel banner tap, sends an analytics event if the banner item has a URL, then records
 * the adapter position on the home view model, then opens the separately passed link if there is
 * one. The tracked URL comes from the item and the opened link comes from the argument, so either
 * step can run without the other.
 */
package app.home

import android.net.Uri
import com.valvilio.ecma.openapi.fashion.models.FashionBannerCarouselInfo
import analytics2.RatTracker
import analytics2.PageParam
import analytics2.RatTracker.PageType
import analytics2.ItemParam
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import app.banner.BannerAdapter
import app.ui.callbacks.AppHelpers
import app.home.TopFragment as HomeFragment2
import app.home.HomeViewModel as HomeViewModel2

/**
 * Handles taps on carousel banners: tracks the tap and opens the banner's link.
 */
class CarouselBannerTapListener(private val fragment: HomeFragment2) : BannerAdapter.OnBannerClickListener {

    override fun onBannerClick(item: FashionBannerCarouselInfo, adapterPosition: Int, innerPosition: Int, url: Uri?) {
        val homeViewModel: HomeViewModel2 = fragment.homeViewModel
        val bannerURL = item.url
        if (bannerURL != null) {
            val ratTracker: RatTracker = homeViewModel.ratSDKManager
            val trackingTarget = TrackingTarget.CAROUSEL_BANNER_TAP
            val sourceSection = SourceSection.RBA_TOP_WITH_AB_TEST
            val siteSection = SiteSection.APP_TOP_WITH_AB_TEST
            // Position is sent one-based, so an innerPosition of 0 is reported as "1".
            val pairs = mapOf(ItemParam.POSITION to (innerPosition + 1).toString())
            val map = AppHelpers.singletonMap(PageParam.URL, bannerURL)
            ratTracker.trackTargetElement(
                trackingTarget,
                siteSection,
                sourceSection,
                pairs,
                map
            )
        }
        // Stored even when neither URL is present.
        fragment.homeViewModel.carouselCount = adapterPosition
        if (url != null) {
            // Always passes the search carousel banner screen's page name, whatever the banner
            // links to.
            fragment.openLink(url, PageType.SEARCH_CAROUSEL_BANNER_SCREEN.pgn)
        }
    }
}
