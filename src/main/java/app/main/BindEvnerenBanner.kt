/*
 * Binds one banner item to the bottom banner view in MainActivity. A non-null item sets the banner
 * image, click handler and tracking settings. A null item only clears the image. The view model's
 * commonSettings written here is what UpdateEvnerenBannerVisibility later reads to decide whether
 * to send the banner's appear event.
 */
package app.main

import analytics2.RatTracker
import model.ImageViewModel
import app.ui.click.ClickHandler
import pelsarex.PelsaRexObject
import jp.co.valvilio.fashionAndroid.models.datas.EvnerenModelItem
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import ui.webview.base.UrlUtils

class BindEvnerenBanner(private val activity: MainActivity) : (EvnerenModelItem?) -> Unit {
    override fun invoke(item: EvnerenModelItem?) {
        if (item != null) {
            activity.mainBinding.evnerenBottomBanner.image.setViewModel(
                ImageViewModel(UrlUtils.toImageUrl(item.image_path))
            )
            // Each bound item replaces the settings object, so a fresh object built over the
            // banner layout is in place.
            activity.viewModel.commonSettings =
                PelsaRexObject(RatTracker.PageType.EVNEREN_BANNER, activity.mainBinding.evnerenBottomBanner.layout)
            activity.mainBinding.evnerenBottomBanner.image.setOnClickListener(
                ClickHandler(activity, item, 2)
            )
        } else {
            // Resource id 0 clears the drawable, so no old banner stays on screen when there is no
            // item.
            activity.mainBinding.evnerenBottomBanner.image.setImageResource(0)
        }
    }
}
