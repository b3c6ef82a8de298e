package quatevan.ads

import android.view.ViewGroup
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdView

/**
 * Adds margins to the layout using the given left, top, right and bottom values.
 * Requires the layout's layout params to be Margin based.
 * @param left space to add to the left
 * @param top space to add to the top
 * @param right space to add to the right
 * @param bottom space to add to the bottom
 */
fun ViewGroup.setMargins2(left: Int, top: Int, right: Int, bottom: Int): ViewGroup {
    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
    // Returns the receiver so calls can be chained.
    return this
}

/**
 * Custom sizes are stored on the view before the size type is applied.
 */
fun AdView.setAdSizeType(type: ViewSizeSpec) {
    val adsType = when (type) {
        ViewSizeSpec.Fill -> com.valvilio.android.ads.runa.AdSize.DEFAULT
        ViewSizeSpec.WrapContent -> AdSize.ASPECT_FIT
        is ViewSizeSpec.Custom -> {
            this.updateCustomSize(type.width, type.height)
            AdSize.CUSTOM
        }
        is ViewSizeSpec.UnsafeCustom -> {
            this.updateCustomSize(type.width, type.height)
            AdSize.UNSAFE_CUSTOM
        }
    }

    adViewSize = adsType
}

/**
 * Applies the same size spec to every view; an empty list changes nothing.
 */
fun List<AdView>.updateAdSizeType(bannerParams: BannerParams) {
    forEach {
        it.setAdSizeType(bannerParams.adSizeSpec)
    }
}
