/*
 * Reads a carousel ad view's layout attributes once, in the constructor, into read-only
 * properties. These are the spot ids, pager snapping, the nested ads' size mode and custom size,
 * the overhang, separator and start/end offset widths, the indicator switch and background, and
 * the standard padding attributes. Two TypedArrays are read in turn, the styleable one and then an
 * array of android padding attributes, and each is recycled after its reads. Any exception while
 * reading is logged and swallowed: values read before it keep what was parsed, and the rest keep
 * their defaults.
 */
package quatevan.ads

import android.content.Context
import android.util.AttributeSet
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.R

/**
 * The values a CarouselAdView's XML layout gives it (R.styleable.CarouselAdView_Layout), and the
 * paddings it sets, which the view clears. Without an AttributeSet every value keeps its default.
 */
internal class CarouselAdViewAttribute(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int = 0
) {
    /** Comma-separated in XML. */
    var adSpotIds: List<String>? = null
        private set
    var isPagerSnapEnabled = false
        private set
    var nestedAdsSize: AdSize = AdSize.DEFAULT
        private set
    var overhangWidth = 0
        private set
    var nestedAdsCustomWidth = 0
        private set
    var nestedAdsCustomHeight = 0
        private set
    var adsSeparatorWidth = 0
        private set
    var isIndicatorEnabled = false
        private set
    var indicatorBackground = -1
        private set
    var offsetStartWidth = 0
        private set
    var offsetEndWidth = 0
        private set
    var paddingLeft = 0
        private set
    var paddingTop = 0
        private set
    var paddingRight = 0
        private set
    var paddingBottom = 0
        private set
    var paddingStart = 0
        private set
    var paddingEnd = 0
        private set
    var paddingVertical = 0
        private set

    init {
        try {
            attrs?.let {
                val a = context.obtainStyledAttributes(it, R.styleable.CarouselAdView_Layout, defStyleAttr, defStyleRes)
                // Blank entries are dropped, so " a, ,b " gives ["a", "b"]; a missing attribute
                // leaves null rather than an empty list.
                adSpotIds = a.getString(R.styleable.CarouselAdView_Layout_runaAdSpotIds)
                    ?.split(',')?.map { id -> id.trim() }?.filter { id -> id.isNotEmpty() }
                isPagerSnapEnabled = a.getBoolean(R.styleable.CarouselAdView_Layout_runaPagerSnapEnabled, false)
                // The stored int is matched against each AdSize's get() value; any other number,
                // or an absent attribute, falls back to DEFAULT.
                nestedAdsSize = when (a.getInt(R.styleable.CarouselAdView_Layout_runaAdSize, AdSize.DEFAULT.get())) {
                    AdSize.ASPECT_FIT.get() -> AdSize.ASPECT_FIT
                    AdSize.CUSTOM.get() -> AdSize.CUSTOM
                    AdSize.UNSAFE_CUSTOM.get() -> AdSize.UNSAFE_CUSTOM
                    else -> AdSize.DEFAULT
                }
                // overhangWidth is read from the runaStartWidth attribute.
                overhangWidth = a.getDimensionPixelSize(R.styleable.CarouselAdView_Layout_runaStartWidth, 0)
                nestedAdsCustomWidth = a.getDimensionPixelSize(R.styleable.CarouselAdView_Layout_runaNestedAdsCustomWidth, 0)
                nestedAdsCustomHeight = a.getDimensionPixelSize(R.styleable.CarouselAdView_Layout_runaNestedAdsCustomHeight, 0)
                adsSeparatorWidth = a.getDimensionPixelSize(R.styleable.CarouselAdView_Layout_runaSeparatorWidth, 0)
                isIndicatorEnabled = a.getBoolean(R.styleable.CarouselAdView_Layout_runaIndicatorEnabled, false)
                // Stays -1 when the attribute is absent, the same as the field's default.
                indicatorBackground = a.getResourceId(R.styleable.CarouselAdView_Layout_runaIndicatorBackground, -1)
                // Both offsets are read with getInt, unlike the widths above, which go through
                // getDimensionPixelSize.
                offsetStartWidth = a.getInt(R.styleable.CarouselAdView_Layout_runaOffsetStartWidth, 0)
                offsetEndWidth = a.getInt(R.styleable.CarouselAdView_Layout_runaOffsetEndWidth, 0)
                // Recycled before the second array is obtained; a must not be read after this.
                a.recycle()

                // The indices read below follow this array's order, 0 for paddingLeft through 6
                // for paddingVertical, so reordering the array means changing them too.
                val paddings = context.obtainStyledAttributes(
                    it,
                    intArrayOf(
                        android.R.attr.paddingLeft, android.R.attr.paddingTop, android.R.attr.paddingRight,
                        android.R.attr.paddingBottom, android.R.attr.paddingStart, android.R.attr.paddingEnd,
                        android.R.attr.paddingVertical
                    )
                )
                paddingLeft = paddings.getDimensionPixelSize(0, 0)
                paddingTop = paddings.getDimensionPixelSize(1, 0)
                paddingRight = paddings.getDimensionPixelSize(2, 0)
                paddingBottom = paddings.getDimensionPixelSize(3, 0)
                paddingStart = paddings.getDimensionPixelSize(4, 0)
                paddingEnd = paddings.getDimensionPixelSize(5, 0)
                paddingVertical = paddings.getDimensionPixelSize(6, 0)
                paddings.recycle()
            }
        } catch (e: Exception) {
            Logger.e("CarouselAdViewAttribute", e)
        }
    }
}
