/*
 * Shows a price range on the slider and its two labels. Index 0 is the minimum and index 1 the
 * maximum, so the array needs at least two elements. Both prices are formatted as label text and
 * converted to slider positions. A null array leaves the views unchanged.
 */
package app.search.filter

import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment
import jp.co.valvilio.fashionAndroid.widget.slider.PriceLabelFormatter

class PriceSliderUpdater(
    private val fragment: SearchFilterFragment
) : (Array<Int?>?) -> Unit {

    override fun invoke(priceRange: Array<Int?>?) {
        priceRange?.let { pr ->
            val minPrice = pr[0] ?: 0
            // A null or zero maximum becomes 400,000, and the line above turns a null minimum into
            // 0. So [null, 0] shows 0 to 400,000.
            val maxPrice = pr[1].let { if (it != 0) it else 400_000 } ?: 400_000
            fragment.binding.apply {
                searchPriceMin.text = PriceLabelFormatter.PriceConverter.formatPrice(
                    priceSlider.context, minPrice
                )
                searchPriceMax.text = PriceLabelFormatter.PriceConverter.formatPrice(
                    priceSlider.context, maxPrice
                )
                // The labels show the raw prices, while the slider receives them converted by
                // toSliderValue.
                priceSlider.setValues(
                    PriceLabelFormatter.PriceConverter.toSliderValue(minPrice),
                    PriceLabelFormatter.PriceConverter.toSliderValue(maxPrice)
                )
            }
        }
    }
}
