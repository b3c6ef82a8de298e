/*
 * Builds the price chip label from a range of at least two slots; shorter or null arrays give an
 * empty label.
 */
package app.search.chip

import android.content.Context
import app.tracking.CommonHelpers
import jp.co.valvilio.fashionAndroid.widget.slider.PriceLabelFormatter

class PriceChipModel(val priceRange : Array<Int?>? = null) : ChipBarModel(ChipType.Price) {

    override fun getLabel(context: Context): String {
        var result: String? = ""
        if (priceRange != null && priceRange.size >= 2) {
            // A null or 0 minimum becomes 0, and a null or 0 maximum becomes 400000, so both mean
            // no bound.
            val min = if (priceRange[0] != 0) priceRange[0] ?: 0 else 0
            val max = if (priceRange[1] != 0) priceRange[1] ?: 400000 else 400000
            val priceRangeInString: String?
            val minDisplay = PriceLabelFormatter.PriceConverter.formatPrice(context, min)
            val maxDisplay = PriceLabelFormatter.PriceConverter.formatPrice(context, max)

            // With no bound on either side the label stays empty; [0, 5000] gives "~" followed by
            // the formatted 5000.
            priceRangeInString = if (min == 0) {
                if (max == 400000) {
                    null
                } else {
                    "~$maxDisplay"
                }
            } else if (max in 0..399999) {
                // When both bounds are set, the last character of the formatted minimum is dropped
                // before "~" and the maximum. A maximum above 399999 takes the open "min~" form.
                CommonHelpers.concatThreeStrings(minDisplay.dropLast(1), "~", maxDisplay)
            } else {
                "$minDisplay~"
            }

            if (priceRangeInString != null) {
                result = context.getString(2132017588, priceRangeInString)
            }
        }
        return result.orEmpty()
    }

}
