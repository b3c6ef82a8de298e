/*
 * Declares what a banner component factory supplies: the spot provider, five helper objects, and a
 * method that makes an AdSizeCalculator from a client, a pixel Size and a ViewSizeSpec.
 */
package quatevan.ads

import android.util.Size
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient

/**
 * Component factories for banner ads.
 */
internal interface BannerComponentFactory {
  val bannerDelegate: AdSpotProvider
  val tracker: AdController
  val loader: ClickHandler
  val viewFactory: ImpressionTracker
  val spotIdSource: ViewabilityObserver<String>
  val sizeHelper: BidRequester2
  fun createBannerView(
    client: BannerAdClient,
    size: Size,
    attr: ViewSizeSpec
  ): AdSizeCalculator
}
