package quatevan.ads

import com.valvilio.android.ads.core.util.Env
import com.valvilio.android.ads.core.util.isRelativeSize
import com.valvilio.android.ads.runa.AdView

/**
 * Operations about calculating measured width and height for an ad.
 */
abstract class AdSizeCalculator(
    private val originalAdSize: android.util.Size
) {
    /**
     * Computed once at construction, so it keeps the density in effect at that time.
     */
    private val scaledSize: FloatSize =
        Env.displayUtil.calcSizeByDensity(originalAdSize.width, originalAdSize.height).run {
            FloatSize(width.toFloat(), height.toFloat())
        }

    companion object {
        /**
         * Thresholds scale with density and are fixed when the companion first loads; at density
         * 2.0 these are 60 and 20.
         */
        val LARGE_SPACING = (30 * Env.data.density)
        val SMALL_SPACING = (10 * Env.data.density)

        /**
         * Whether the width of the given size is small for ads
         */
        internal fun isSmallWidth(size: android.util.Size): Boolean {
            // Relative sizes are never treated as small; only absolute widths below LARGE_SPACING
            // are.
            return !size.width.isRelativeSize() && size.width < LARGE_SPACING
        }

        /**
         * Whether the height of the given size is small for ads
         */
        internal fun isSmallHeight(size: android.util.Size): Boolean {
            return !size.height.isRelativeSize() && size.height < SMALL_SPACING
        }
    }

    /**
     * Returns scaled original ad size with current display density.
     */
    internal fun getScaledSize(): FloatSize = scaledSize

    /**
     * Returns the original ad size.
     */
    internal fun getOriginalSize(): android.util.Size = originalAdSize

    /**
     * Base defaults give a zero size, an empty list and no layout work; subclasses override what
     * they use.
     */
    open fun calcSize(width: Int, height: Int): FloatSize = FloatSize(0f, 0f)

    open fun calcAdSizes(width: Int, height: Int, views: List<AdView>?): List<Pair<AdView, FloatSize>> = emptyList()

    open fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {}
}
