/*
 * Fills the campaign banner widget from campaign banner info, showing its section only when the
 * list has entries and hiding it when it is null or empty. Each call clears the adapter items and
 * rebuilds them, so no banner from an earlier call stays.
 */
package app.home

import android.view.View
import app.inappmessage.adapter.AlertItem
import com.valvilio.ecma.openapi.fashion.models.FashionBannerCampaignInfoV4

class CampaignBannerUpdater(
    private val fragment: TopFragment
) : Function1<List<FashionBannerCampaignInfoV4>?, Unit> {
    override fun invoke(banners: List<FashionBannerCampaignInfoV4>?) {
        with(fragment.binding) {
            if (!banners.isNullOrEmpty()) {
                campaignBannerSection.visibility = View.VISIBLE
                val campaignBannerWidget = fragment.campaignBannerWidget
                val campaignBannerAdapter = campaignBannerWidget.adapter
                campaignBannerAdapter.items.run {
                    clear()
                    addAll(banners.map {
                        // Campaign banners carry an image path rather than text, so only the image
                        // and link are set.
                        AlertItem(
                            imgUrl = it.imagePath,
                            link = it.url
                        )
                    })
                }
                campaignBannerWidget.binding.container.visibility = View.VISIBLE
                campaignBannerAdapter.notifyDataSetChanged()
            } else {
                campaignBannerSection.visibility = View.GONE
            }
        }
    }
}
