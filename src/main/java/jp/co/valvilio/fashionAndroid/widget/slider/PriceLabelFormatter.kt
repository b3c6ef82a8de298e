package jp.co.valvilio.fashionAndroid.widget.slider

import android.content.Context
import com.google.android.material.slider.LabelFormatter
import jp.co.valvilio.fashionAndroid.R
import java.text.NumberFormat
import java.util.Locale

/**
 * Shows a price slider's thumb position as a price. The slider runs over the indexes of
 * PriceConverter's price steps, from 0 (no lower bound) to 400,000 (no upper bound).
 */
class PriceLabelFormatter(private val context: Context) : LabelFormatter {

    override fun getFormattedValue(value: Float): String =
        PriceConverter.formatPrice(context, PriceConverter.toPrice(value.toInt()))

    object PriceConverter {
        val steps = intArrayOf(
            0, 1_000, 2_000, 3_000, 4_000, 5_000, 6_000, 7_000, 8_000, 9_000, 10_000, 15_000,
            20_000, 30_000, 40_000, 50_000, 70_000, 100_000, 150_000, 200_000, 300_000, 400_000
        )

        /** The price at a slider index; indexes past either end give the end's price. */
        fun toPrice(index: Int): Int = steps[index.coerceIn(0, steps.size - 1)]

        /** The index of the highest step that does not exceed price. */
        fun toSliderIndex(price: Int): Int = steps.indexOfLast { it <= price }.coerceAtLeast(0)

        fun toSliderValue(price: Int): Float = toSliderIndex(price).toFloat()

        fun formatPrice(context: Context, price: Int): String =
            context.getString(R.string.price_format, NumberFormat.getNumberInstance(Locale.JAPAN).format(price))
    }

    companion object {
        /**
         * Puts a fixed price range on the slider's steps; a bound at the slider's end (0 or
         * 400,000) or missing means no bound and becomes null.
         */
        fun normalizeRange(context: Context?, lower: Int?, upper: Int?): Array<Int?> {
            val min = lower?.let { PriceConverter.toPrice(PriceConverter.toSliderIndex(it)) }
            val max = upper?.let { PriceConverter.toPrice(PriceConverter.toSliderIndex(it)) }
            return arrayOf(min?.takeIf { it != 0 }, max?.takeIf { it != 400_000 })
        }

        fun priceRange(context: Context?, lower: Int?, upper: Int?): Array<Int?> =
            normalizeRange(context, lower, upper)
    }
}
