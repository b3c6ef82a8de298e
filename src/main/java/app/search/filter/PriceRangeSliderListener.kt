/*
 * Writes the price slider's range into the search filter when a drag ends; brandFlag is false
 * during the drag and true again afterwards.
 */
package app.search.filter

import com.google.android.material.slider.RangeSlider
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment
import jp.co.valvilio.fashionAndroid.widget.slider.PriceLabelFormatter
import jp.co.valvilio.fashionAndroid.widget.slider.PriceSlider

class PriceRangeSliderListener(
    private val fragment: SearchFilterFragment,
    private val slider: PriceSlider
) : RangeSlider.OnSliderTouchListener {

    override fun onStartTrackingTouch(slider: RangeSlider) {
        fragment.searchViewModel.brandFlag.value = false
    }

    override fun onStopTrackingTouch(slider: RangeSlider) {
        // Reads the PriceSlider passed to the constructor, not the callback argument, and expects
        // at least two thumb values.
        val minVal = PriceLabelFormatter.PriceConverter.toPrice(this.slider.values[0].toInt())
        val maxVal = PriceLabelFormatter.PriceConverter.toPrice(this.slider.values[1].toInt())

        // Edge values are stored as null: a lower value of 0 or an upper value of 400000 leaves
        // that side unset, so 0..12000 stores only fixedPriceUpper = 12000.
        fragment.searchViewModel.searchFilter.value = fragment.searchViewModel.searchFilter.value?.copy(
            fixedPriceLower = if (minVal == 0) null else minVal,
            fixedPriceUpper = if (maxVal == 400000) null else maxVal
        )
        fragment.searchViewModel.brandFlag.value = true
    }
}
