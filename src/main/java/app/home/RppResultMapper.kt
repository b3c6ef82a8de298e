/*
 * Turns an RPP item search response into home recommendations: the given items come first, then
 * one item per RPP entry, and duplicates by model code are dropped. If fewer than six remain and
 * RPP is not allowed, it searches again with the second keyword history entry and passes the
 * merged list on. Otherwise it publishes up to 30 items, or null when there are fewer than six.
 */
package app.home

import com.valvilio.ecma.openapi.fashion.models.PrItemSearchResponseInfo
import com.valvilio.ecma.openapi.fashion.models.RppListInfo
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem
import ui.webview.base.RakutenUrls

class RppResultMapper(
    private val viewModel: HomeViewModel,
    private val items: List<HomeItem>?,
    private val allowRpp: Boolean
) : Function1<PrItemSearchResponseInfo?, Unit> {
    override fun invoke(response: PrItemSearchResponseInfo?) {
        // A missing response or missing data clears the recommendations.
        if (response == null || response.data == null) {
            this.viewModel.recommendationsLive.value = null
        } else {
            val allItems = mutableListOf<HomeItem>()
            this.items?.let { allItems.addAll(it) }
            viewModel.getApplication<android.app.Application>().run {
                val isRppEnabled = viewModel.settingRepository.isStagingImageUrlEnabled()
                response.data?.rppList?.map { rpp: RppListInfo ->
                    val onSale =
                        rpp.discountFlg == "1" && rpp.discountRate != "0";
                    val price = if (onSale) rpp.realSellingPrice else rpp.fixedPriceAddTax;
                    val priceTag = price.takeIf { it != null };
                    HomeItem(
                        rpp.modelCd,
                        brandName = rpp.brandName,
                        discountRate = if (onSale) rpp.discountRate.toString() else "",
                        displayPrice = priceTag?.let { it + getString(R.string.membership_yen) },
                        priceColor = if (onSale) 2131100330 else 2131100329,
                        imageUrl = RakutenUrls.buildTshopItemUrl(
                            rpp.modelCd,
                            rpp.mainImg,
                            isRppEnabled
                        ),
                        itemUrl = rpp.adUrl?.let { adUrl ->
                            RakutenUrls.withApParam(
                                adUrl.replace(
                                    "&ap=",
                                    ""
                                ),
                                "s-id=brn_home_rpp"
                            )
                        },
                        isDiscount = onSale,
                        isRPP = true
                    )
                }?.let { rppItems -> allItems.addAll(rppItems) }
                // Keep only the first item of each model code.
                allItems.distinctBy { it.modelCd }.run {
                    // Example: with 4 unique items, allowRpp false and two history keywords, the
                    // second keyword is searched; with 40 items, the first 30 are published.
                    if (size < 6 && !allowRpp && viewModel.keywordHistory.size >= 2) {
                        viewModel.searchKeywordHistory(
                            viewModel.keywordHistory[1],
                            true,
                            this
                        )
                    } else {
                        viewModel.recommendationsLive.value = if (size >= 6) take(30) else null
                    }
                }
            }
        }
    }
}
