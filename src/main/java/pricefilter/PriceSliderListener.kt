/*
 * Hides the price labels while a thumb is dragged. On release it converts both thumbs to prices
 * and stores them in the view model's filter and priceRange, which the dialog's observer draws. It
 * then shows the labels again.
 */
package pricefilter

import com.google.android.material.slider.RangeSlider
import jp.co.valvilio.fashionAndroid.widget.slider.PriceLabelFormatter.PriceConverter
import jp.co.valvilio.fashionAndroid.widget.slider.PriceSlider

class PriceSliderListener(val filterFragment: PriceFilterDialog, val priceSlider: PriceSlider) : RangeSlider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: RangeSlider) {
        filterFragment.priceViewModel.apply {
            showLabels.value = false
        }
    }

    override fun onStopTrackingTouch(slider: RangeSlider) {
        // The slider's ends mean "no bound", so they are stored as null.
        val newLowerRange = PriceConverter.toPrice(priceSlider.values[0].toInt()).let { if (it == 0) null else it }
        // For example, thumbs released at prices 0 and 400_000 both become null. The filter copy
        // is skipped when filter is null, but priceRange is still updated.
        val newUpperRange = PriceConverter.toPrice(priceSlider.values[1].toInt()).let { if (it == 400_000) null else it }
        filterFragment.priceViewModel.apply {
            filter = filter?.copy(fixedPriceLower = newLowerRange, fixedPriceUpper = newUpperRange)
            priceRange.value = arrayOf(newLowerRange, newUpperRange)
            showLabels.value = true
        }
    }
}
