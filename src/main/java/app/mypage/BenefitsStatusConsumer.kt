/*
 * Maps a logged-in benefits-status payload onto the SPU widget's view model. It replaces the
 * campaign list and sets the rate text and the base and bonus point rates. When content is
 * present, it also sets the max point text. Campaigns come only from sections whose id is
 * spuBasePoint or bonusPoint, and each is paired with a header built from its own section. Every
 * invoke overwrites these values, so the last payload delivered wins.
 */
package app.mypage

import app.factory.toContentMap
import app.factory.toTrimmedString
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenBenefitsStatusMyPageScreenInfoData
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaign
import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaignBanner
import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaignHeader
import jp.co.valvilio.fashionAndroid.models.datas.SpuStaticContent
import jp.co.valvilio.fashionAndroid.ui.mypage.MyPageFragment

/**
 * Keeps no state besides the fragment; each call writes straight into the widget view model that
 * the fragment holds.
 */
class BenefitsStatusConsumer(val fragment: MyPageFragment) :
    Function1<MyPageScreenBenefitsStatusMyPageScreenInfoData, Unit> {
    override fun invoke(p0: MyPageScreenBenefitsStatusMyPageScreenInfoData) {
        with(fragment.spuWidget.viewModel) {
            campaigns.value = ArrayList<SpuCampaign>().apply {
                // Null displaySections or a null campaigns list contribute nothing, so the list
                // can be empty but never null; e.g. spuBasePoint with two campaigns, bonusPoint
                // with null campaigns and any other section give two entries.
                addAll(p0.displaySections
                    ?.filter { it.id == "spuBasePoint" || it.id == "bonusPoint" }
                    ?.flatMap { info ->
                        info.campaigns?.map { campaignsMyPageScreen ->
                            val (
                                category,
                                dateText,
                                keywords,
                                searchWord,
                                prefecturesName,
                                _,
                                firedDate,
                                section1,
                                section2,
                                section3,
                                rateText,
                                rate,
                                maxRate,
                                hasGift,
                                buy,
                                campaignRate,
                                _,
                                _,
                                genreBanner
                            ) = campaignsMyPageScreen
                            // The destructuring above binds by componentN position, not by
                            // property name, so reordering the model's constructor would shift
                            // these values without error. The header is rebuilt for every
                            // campaign, with null strings turned into empty ones.
                            val campaignHeader = SpuCampaignHeader(
                                rate = info.rate,
                                iconSvg = info.iconSvg.orEmpty(),
                                subtitle = info.subtitle.orEmpty(),
                                icon = info.icon.orEmpty(),
                                id = info.id.orEmpty(),
                                maxRate = info.maxRate,
                                title = info.title.orEmpty()
                            )
                            // Only the max rate applies when the gift flag is set without a purchase
                            val isMaxRateOnly = hasGift == true && buy != true
                            // Arguments are positional except the last, so their order must match
                            // SpuCampaign's constructor. When hasGift is true and buy is false or
                            // null, maxRate replaces rate. A hasGift that is null or false keeps
                            // rate, and a null buy is stored as false.
                            SpuCampaign(
                                campaignHeader,
                                genreBanner?.run {
                                    // A null genreBanner leaves the campaign without a banner.
                                    SpuCampaignBanner(
                                        backgroundColor = backgroundColor,
                                        iconSvg = iconSvg,
                                        icon = icon,
                                        text = text,
                                        textColor = textColor
                                    )
                                },
                                buy ?: false,
                                section3.orEmpty(),
                                if (isMaxRateOnly) maxRate else rate,
                                section1.orEmpty(),
                                searchWord.orEmpty(),
                                firedDate.orEmpty(),
                                rateText.orEmpty(),
                                section2.orEmpty(),
                                prefecturesName.orEmpty(),
                                category.orEmpty(),
                                dateText.orEmpty(),
                                keywords.orEmpty(),
                                campaignRate,
                                SpuCampaign.getBannerType(
                                    campaignHeader.type,
                                    campaignRate
                                ),
                                isMaxRateOnlyCampaign = isMaxRateOnly
                            )
                        }.orEmpty()
                    }.orEmpty())
            }
            // A null overall rate shows as empty text.
            rateText.value = p0.rate?.toTrimmedString().orEmpty()
            // Takes the first matching section's rate; with no such section, or no sections at
            // all, the stored rate is reset to null.
            basePointRate = p0.displaySections?.firstOrNull {
                it.id == "spuBasePoint"
            }?.rate
            bonusPointRate = p0.displaySections?.firstOrNull {
                it.id == "bonusPoint"
            }?.rate
            // An empty content map leaves maxPointText as it was. Because orEmpty makes maxPoint
            // non-null, a non-empty map without MAX_POINT_RATE still sets the text, formatted with
            // an empty string.
            p0.toContentMap()
                .takeIf { it.isNotEmpty() }
                ?.let {
                    SpuStaticContent(
                        maxPoint = it["MAX_POINT_RATE"].orEmpty(),
                        bannerImageUrl = it["SPU_BANNER_IMAGE_URL"].orEmpty()
                    )
                }?.maxPoint?.let {
                    maxPointText.value =
                        context.getString(R.string.mypage_point_up_rate, it)
                }
        }
    }
}
