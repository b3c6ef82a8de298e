/*
 * Sizes every item of a carousel by building a per-view calculator from the shared adSizeSpec and
 * feeding it one width spec. Parameters such as spacing, offsets and margins come from the
 * delegated BannerParams, and the base original size is 0x0.
 */
package quatevan.ads

import android.view.View
import com.valvilio.android.ads.core.util.toMeasuredPixel
import com.valvilio.android.ads.runa.AdView

internal class CarouselSizeCalculator(
    private val iCarouselAdProvider: BannerParams
) : AdSizeCalculator(
    android.util.Size(0, 0)
),
    BannerParams by iCarouselAdProvider {

    private fun calcCarouselItemSize(view: AdView, widthSpec: Int, heightSpec: Int): FloatSize {
        val calculator = AdComponentFactories.AdSizeFactory.createAdSize(view, adSizeSpec)
        return calculator.calcSize(widthSpec, heightSpec)
    }

    override fun calcAdSizes(
        parentWidth: Int, parentHeight: Int, views: List<AdView>?
    ): List<Pair<AdView, FloatSize>> {
        // A null or empty list gives an empty result without touching the parent size.
        if (views.isNullOrEmpty()) {
            return emptyList()
        }

        val parentWidthInPx = parentWidth.toMeasuredPixel()

        val widthSpec = if (isEnabled) {
            // With spacing the side space is doubled, e.g. spacing 16 and offsetX 8 take 48 px
            // from a 1080 px parent, leaving 1032.
            val margins = if (adSizeSpec.isAspectFitOrCustomMatchParent() && spacing > 0) {
                spacing * 2 + offsetX * 2
            } else {
                marginX + marginY
            }

            parentWidthInPx - margins
        } else {
            if (adSizeSpec.isAspectFitOrCustomMatchParent()) {
                parentWidthInPx - (offsetX + spacing)
            } else {
                parentWidthInPx
            }
        }

        // AT_MOST lets each item be narrower than the computed width; the parent height spec is
        // passed on unchanged.
        val widthSpecPx = View.MeasureSpec.makeMeasureSpec(widthSpec, View.MeasureSpec.AT_MOST)

        return views.map {
            it to calcCarouselItemSize(it, widthSpecPx, parentHeight)
        }
    }
}
