/*
 * Builds the web addresses used by favorite rows and logs their tap analytics. Item links go to a
 * fixed lucky-bag path or through ShopUrls. Restock-request links carry the model and color codes
 * as query parameters. trackFavoriteTap maps stock status and template code onto a tracking
 * target, source and site section, then logs a click with the URL as a page parameter.
 */
package app.itemdetail

import android.net.Uri
import app.favorite.item.StockStatus
import app.ui.callbacks.AppHelpers
import analytics2.PageParam
import analytics2.RatTracker
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import ui.webview.base.RakutenUrls as ShopUrls

object FavoriteUtils {

    fun buildItemUrl(
        itemCode: String?,
        shopCode: String?,
        isLuckyBag: Boolean?,
        reduceLinkSwipeEnabled: Boolean?,
    ): String? {
        // A null itemCode yields null. isLuckyBag must be exactly true, so null or false falls
        // through to ShopUrls.
        return itemCode?.let {
            if (isLuckyBag == true) {
                // appendPath encodes each segment, so an itemCode containing slashes or spaces
                // stays a single path segment.
                Uri.parse("https://goods.shop.example").buildUpon()
                    .appendPath("rfashion-luckybag")
                    .appendPath(itemCode)
                    .build()
                    .toString()
            } else {
                ShopUrls.buildItemUrl(itemCode, shopCode, reduceLinkSwipeEnabled)
            }
        }
    }

    fun buildStockRequestUrl(productModelCode: String?, productColorCode: String?): String? {
        // If either code is null or empty the result is null, while a failure during building
        // returns an empty string, so callers can tell missing input from a build error.
        return if (!productModelCode.isNullOrEmpty() && !productColorCode.isNullOrEmpty()) {
            try {
                Uri.parse("https://apparel.shop.example").buildUpon()
                    .appendPath("item")
                    .appendPath("stockrequest")
                    .apply {
                        if (!productModelCode.isNullOrEmpty()) {
                            appendQueryParameter("model_cd", productModelCode)
                        }
                        if (!productColorCode.isNullOrEmpty()) {
                            appendQueryParameter("product_color_cd", productColorCode)
                        }
                    }
                    .build().toString()
            } catch (e: Exception) {
                ""
            }
        } else {
            null
        }
    }

    fun trackFavoriteTap(
        ratTracker: RatTracker,
        url: String?,
        viewType: StockStatus,
        templateCode: Int
    ) {
        val target =
            when (viewType) {
                // templateCode 0 selects the single-item targets; any other code selects the
                // selection targets.
                StockStatus.OUT_OF_STOCK ->
                    if (templateCode == 0) {
                        TrackingTarget.FAVORITE_ITEM_REQUEST_RESTOCK_TAP
                    } else {
                        TrackingTarget.FAVORITE_SELECTION_REQUEST_RESTOCK_TAP
                    }

                StockStatus.STOCKED ->
                    if (templateCode == 0) {
                        TrackingTarget.FAVORITE_ITEM_ADD_TO_CART_TAP
                    } else {
                        TrackingTarget.FAVORITE_SELECTION_ADD_TO_CART_TAP
                    }

                // Lucky-bag taps use one target for every template code. Statuses not listed give
                // no target, so nothing is tracked.
                StockStatus.FUKUBUKURO -> TrackingTarget.FAVORITE_ITEM_LUCKY_BAG_TAP
                else -> null
            }
        // Example: templateCode 2 with OUT_OF_STOCK gives the selection restock target, source
        // RBA_TOP and section FAVORITE_SELECTION.
        val source =
            when (templateCode) {
                0 -> SourceSection.RBA_FAVORITE
                1,
                2 -> SourceSection.RBA_TOP

                3 -> SourceSection.RBA_SEARCH
                else -> SourceSection.RBA_FAVORITE
            }
        val section =
            when (templateCode) {
                1,
                2,
                3 -> SiteSection.FAVORITE_SELECTION

                else -> SiteSection.FAVORITE_ITEM
            }

        target?.let {
            // A null url is logged as an empty string under the URL page parameter.
            ratTracker.trackElementClick(
                it,
                section,
                source,
                pageParams = AppHelpers.singletonMap(PageParam.URL, url.orEmpty())
            )
        }
    }
}
