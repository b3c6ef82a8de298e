package app.common

import com.valvilio.ecma.openapi.fashion.models.RfItemRecommendListRecoItemsV1Inner
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem
import ui.webview.base.RakutenUrls

/**
 * Turns the recommendation engine's items into the home feed's item cards, the way
 * HomeViewModel.toHomeItems does for search results: a discount shows the selling price in the
 * sale colour, otherwise the fixed price; favourites are marked from [favoriteIds].
 */
object RecommendItemMapper {

    fun map(
        reco: List<RfItemRecommendListRecoItemsV1Inner>?,
        favoriteIds: Set<String?>?,
        highResolution: Boolean,
    ): List<HomeItem> = reco.orEmpty().map { item ->
        val isDiscount = (item.discountRate ?: 0) > 0
        val price = if (isDiscount) item.sellingPriceTax else item.fixedPriceTax
        val imagePath = item.productImgInfo?.firstOrNull()?.productImgPath
        HomeItem(
            modelCd = item.modelCd,
            brandName = item.brandName,
            discountRate = if (isDiscount) item.discountRate.toString() else "",
            displayPrice = price?.let { "%,d".format(it.toLong()) },
            // price_sale / price_normal
            priceColor = if (isDiscount) 2131100346 else 2131100329,
            displayPoint = item.pointsDescription,
            imageUrl = item.modelCd?.let { RakutenUrls.buildTshopItemUrl(it, imagePath, highResolution) },
            itemUrl = item.modelCd?.let { RakutenUrls.buildItemUrl(it, null, null) },
            isDiscount = isDiscount,
            isFavorite = favoriteIds?.contains(item.modelCd) ?: false,
            rtg = item.rtg,
            categoryLCd = item.categoryLCd,
        )
    }
}
