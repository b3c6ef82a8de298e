package jp.co.valvilio.fashionAndroid.widget.slider

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.slider.RangeSlider

/**
 * The price range slider: two thumbs over PriceConverter's price steps. Touch listeners added to
 * changeListeners hear each drag's start and end.
 */
class PriceSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RangeSlider(context, attrs) {

    val changeListeners: MutableList<OnSliderTouchListener> = mutableListOf()

    init {
        val last = (PriceLabelFormatter.PriceConverter.steps.size - 1).toFloat()
        valueFrom = 0f
        valueTo = last
        stepSize = 1f
        setValues(0f, last)
        setLabelFormatter(PriceLabelFormatter(context))
        addOnSliderTouchListener(object : OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) = changeListeners.forEach { it.onStartTrackingTouch(slider) }
            override fun onStopTrackingTouch(slider: RangeSlider) = changeListeners.forEach { it.onStopTrackingTouch(slider) }
        })
    }
}
