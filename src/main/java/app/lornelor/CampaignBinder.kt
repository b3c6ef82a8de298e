/*
 * Applies one SpuCampaign to a CampaignItemView's binding as a function object, so an observer can
 * simply invoke it with each new value. It sets the thumbnail, the optional status photo, the
 * qualification background, the rate and the subtitle. It then chooses which of container, icon
 * and label to show from the banner type. Every non-null branch sets all three of those views, so
 * a reused view does not keep a previous item's layout.
 */
package app.lornelor

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import app.adapter.setVisibleOrGone as visibleOrGone
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.factory.toTrimmedString
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaign
import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaignType
import model.ImageViewModel

class CampaignBinder(private val view: CampaignItemView) : (SpuCampaign) -> Unit {
    override fun invoke(campaign: SpuCampaign) {
        with(view.binding) {
            thumbnail.setViewModel(
                ImageViewModel(
                    url = campaign.icon,
                    placeholderId = R.drawable.image_place_holder,
                ),
            )
            // A null or empty statusIcon hides the photo view entirely rather than showing the
            // placeholder.
            if (campaign.statusIcon.isNullOrEmpty()) {
                photo.isGone = true
            } else {
                photo.isVisible = true
                photo.setViewModel(
                    ImageViewModel(
                        url = campaign.statusIcon,
                        placeholderId = R.drawable.image_place_holder,
                    ),
                )
            }

            // qualified is nullable, so only an explicit true picks the red gradient, while false
            // and null both get the grey background.
            val drawableId = if (campaign.qualified == true) {
                R.drawable.rectangle_gradation_r8_red
            } else {
                R.drawable.rectangle_lgrey_background
            }
            cardLayout.background = ContextCompat.getDrawable(view.context, drawableId)
            badgeText.text = campaign.subtitle
            // A null rate shows "-", and any other value is formatted by toTrimmedString.
            price.text = campaign.rate?.toTrimmedString() ?: "-"

            subtitle.text = view.context.getString(
                if (campaign.isVariableRate == true) R.string.spu_campaign_point_content_variable_rate
                else R.string.spu_campaign_point_content,
            )
            // Base-point campaigns hide the subtitle, although its text was still set just above.
            subtitle.visibleOrGone(!campaign.isBasePoint)

            // A null bannerType leaves container, icon and label exactly as the previous bind left
            // them.
            when (campaign.bannerType) {
                SpuCampaignType.Bonus -> {
                    container.isGone = true
                    icon.isGone = true
                    label.isVisible = true
                }

                SpuCampaignType.Base -> {
                    icon.isVisible = true
                    container.isGone = true
                    label.isGone = true
                }

                SpuCampaignType.StartPoint -> {
                    val data = campaign.banner
                    data?.let {
                        // Banner components: background color, (unused), icon, title, title color
                        val (backgroundColorCode, _, iconUrl, title, titleTextColorCode) = it
                        container.isVisible = true
                        icon.isGone = true
                        label.isGone = true

                        image.setViewModel(
                            ImageViewModel(
                                url = iconUrl,
                                placeholderId = R.drawable.image_place_holder,
                            ),
                        )

                        titleText.text = title
                        // The container's existing background is recoloured in place, and only
                        // ShapeDrawable and GradientDrawable are handled, so any other drawable
                        // keeps its colour; Color.parseColor throws IllegalArgumentException for a
                        // code it cannot parse.
                        val background = container.background
                        if (background is ShapeDrawable) {
                            background.paint.color = Color.parseColor(backgroundColorCode)
                        } else if (background is GradientDrawable) {
                            background.setColor(Color.parseColor(backgroundColorCode))
                        }
                        titleText.setTextColor(Color.parseColor(titleTextColorCode))
                    } ?: run {
                        // Without banner data, a StartPoint campaign falls back to the Base
                        // layout: the icon is shown and the container and label are hidden.
                        container.isGone = true
                        icon.isVisible = true
                        label.isGone = true
                    }
                }

                null -> Unit
            }
        }
    }
}
