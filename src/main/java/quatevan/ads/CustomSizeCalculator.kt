/*
 * Computes a proportional ad size from measure specs, choosing the rule by the ViewSizeSpec passed
 * in. calcSize converts both specs, then limits the result by the display width, the
 * density-scaled original width and a height limit captured at construction from the display
 * height minus the navigation bar. Custom branches read the target view's custom size lazily, so
 * that size must exist before those branches run.
 */
package quatevan.ads

import android.util.Size
import android.view.View
import android.view.ViewGroup
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.Env
import com.valvilio.android.ads.core.util.getCurrentNavigationBarHeight
import com.valvilio.android.ads.core.util.isRelativeSize
import com.valvilio.android.ads.core.util.toMeasuredFloat
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import kotlin.math.min

internal class CustomSizeCalculator(
    targetView: BannerAdClient,
    originalAdSize: Size,
    private val adSizeType: ViewSizeSpec
) : AdSizeCalculator(originalAdSize) {

    private val maxHeight: Float = (Env.data.displayHeight -
            (targetView as View).getCurrentNavigationBarHeight()).toFloat()
    /**
     * Evaluated on first access; !! throws NullPointerException if the target view's customSize is
     * still null then.
     */
    private val customWidth by lazy { targetView.customSize!!.width }

    private val customHeight by lazy { targetView.customSize!!.height }

    fun fitToWidth(width: Float): FloatSize {
        // Caps the width at the display width before deriving the height, e.g. 1200 on a 1080
        // display becomes 1080.
        val ratio = min(width, Env.data.displayWidth.toFloat())
        val height = getOriginalSize().calcHeightByRatio(ratio)
        return FloatSize(ratio, height)
    }

    fun sizeForWidth(width: Float): FloatSize {
        val height = getOriginalSize().calcHeightByRatio(width)
        return FloatSize(width, height)
    }

    override fun calcSize(w: Int, h: Int): FloatSize {
        val measuredWidth = w.toMeasuredFloat()
        val measuredHeight = h.toMeasuredFloat()

        return when (adSizeType) {
            // Smaller of the scaled original width and the measured width, capped again by
            // fitToWidth.
            ViewSizeSpec.Fill -> {
                fitToWidth(min(getScaledSize().width, measuredWidth))
            }

            ViewSizeSpec.WrapContent -> {
                // Always follows the measured width, whatever the original ad's orientation.
                sizeForWidth(measuredWidth)
            }

            is ViewSizeSpec.Custom -> {
                when {
                    customWidth == ViewGroup.LayoutParams.WRAP_CONTENT -> {
                        if (!customHeight.isRelativeSize()) {
                            // Smallest of custom height, measured height and maxHeight, e.g. 250,
                            // 600 and 1800 give 250.
                            val h = min(
                                customHeight.toFloat(),
                                min(measuredHeight, maxHeight)
                            )
                            val w =
                                getOriginalSize().calcWidthByRatio(
                                    h
                                )

                            // When the width derived from that height exceeds the measured width,
                            // the size is rebuilt from the measured width instead.
                            if (measuredWidth < w) {
                                FloatSize(
                                    measuredWidth,
                                    getOriginalSize().calcHeightByRatio(
                                        measuredWidth
                                    )
                                )
                            } else {
                                FloatSize(w, h)
                            }
                        } else {
                            // With a relative custom height, the width is limited by the scaled,
                            // measured and display widths.
                            val scaledWidth = min(getScaledSize().width, measuredWidth)
                            val w = min(scaledWidth, Env.data.displayWidth.toFloat())
                            val h = getOriginalSize().calcHeightByRatio(w)

                            Env.displayUtil.calcByDisplaySize(w, h).toSize()
                        }

                    }
                    customWidth == ViewGroup.LayoutParams.MATCH_PARENT -> {
                        sizeForWidth(measuredWidth)
                    }
                    else -> {
                        // Any custom width that is neither WRAP_CONTENT nor MATCH_PARENT is
                        // treated as pixels and capped by the measured and display widths.
                        val w = min(
                            customWidth.toFloat(),
                            min(measuredWidth, Env.data.displayWidth.toFloat())
                        )
                        val h = getOriginalSize().calcHeightByRatio(w)

                        Env.displayUtil.calcByDisplaySize(w, h).toSize()
                    }
                }
            }

            is ViewSizeSpec.UnsafeCustom -> {
                when {
                    // Relative custom widths give the measured width and height unchanged; other
                    // values pass the custom size through unclamped.
                    customWidth == ViewGroup.LayoutParams.WRAP_CONTENT ||
                            customWidth == ViewGroup.LayoutParams.MATCH_PARENT -> {
                        FloatSize(measuredWidth, measuredHeight)
                    }
                    else -> FloatSize(
                        customWidth.toFloat(),
                        customHeight.toFloat()
                    )
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        Logger.d(
            "[Calc] onLayout: $changed, $left, $top, $right, $bottom"
        )
    }
}
