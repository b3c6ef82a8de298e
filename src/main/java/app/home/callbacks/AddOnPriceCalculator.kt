/*
 * Computes how many pixels the items at even positions and at odd positions should each give up
 * when they show fewer price add-ons than the whole list. A list is classed by whether any item
 * has a discount rate or a display point. A drop in class becomes a negative height, and
 * buildPriceSummary applies this to both halves. Heights come from measuring throwaway TextViews
 * that hold fixed sample labels.
 */
package app.home.callbacks

import android.content.Context
import android.content.res.Resources
import android.widget.TextView
import app.addon.HomeViewType
import app.home.GridItemDecoration
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem

 class AddOnPriceCalculator(private val context: Context) {
        fun determineAddOnType(itemList: List<HomeItem>): HomeViewType {
        // A null or empty string counts as absent, and an empty list gives NO_ADD_ONS.
        val hasDiscount = itemList.any { !it.discountRate.isNullOrEmpty() }
        val hasPoint = itemList.any { !it.displayPoint.isNullOrEmpty() }
        return when {
            hasDiscount && hasPoint -> HomeViewType.DISCOUNT_AND_POINT
            hasDiscount -> HomeViewType.DISCOUNT_ONLY
            hasPoint -> HomeViewType.POINT_ONLY
            else -> HomeViewType.NO_ADD_ONS
        }
    }

    fun calculateDiscountDelta(previousType: HomeViewType, currentType: HomeViewType): Int {
        // An unchanged type needs no adjustment; every other call measures the heights again.
        if (previousType == currentType) return 0
        val pointHeight = measureAddOnHeight()
        val discountHeight = measureTextHeight("50\uff05OFF", 12f)
        // Moving to a type with more add-ons, between POINT_ONLY and DISCOUNT_ONLY, or from
        // NO_ADD_ONS yields 0.
        return when (previousType) {
            HomeViewType.POINT_ONLY -> {
                if (currentType == HomeViewType.NO_ADD_ONS) -pointHeight else 0
            }
            HomeViewType.DISCOUNT_ONLY -> {
                if (currentType == HomeViewType.NO_ADD_ONS) -discountHeight else 0
            }
            HomeViewType.DISCOUNT_AND_POINT -> {
                when (currentType) {
                    HomeViewType.POINT_ONLY -> -discountHeight
                    HomeViewType.DISCOUNT_ONLY -> -pointHeight
                    HomeViewType.NO_ADD_ONS -> -pointHeight - discountHeight
                    else -> 0
                }
            }
            else -> 0
        }
    }

    fun buildPriceSummary(items: List<HomeItem>): GridItemDecoration {
        var value = GridItemDecoration(Pair(0,0))
        val totalAddOn = determineAddOnType(items)
        // For items [discount, point, discount] the whole list is DISCOUNT_AND_POINT, even
        // positions are DISCOUNT_ONLY and odd positions are POINT_ONLY, so the pair is
        // (-pointHeight, -discountHeight); halves of equal type keep (0, 0).
        val evenList = items.filterIndexed { index, _ -> index % 2 == 0 }
        val oddList = items.filterIndexed { index, _ -> index % 2 != 0 }
        val evenAddOn = determineAddOnType(evenList)
        val oddAddOn = determineAddOnType(oddList)
        if (evenAddOn != oddAddOn) {
            val evenDelta = calculateDiscountDelta(totalAddOn, evenAddOn)
            val oddDelta = calculateDiscountDelta(totalAddOn, oddAddOn)
            value = GridItemDecoration(Pair(evenDelta, oddDelta))
        }
        return value
    }

    fun measureAddOnHeight():Int{
        // Two 10sp labels plus a 6dp gap, converted with the system density and truncated to whole
        // pixels.
        return measureTextHeight("5,000\u30dd\u30a4\u30f3\u30c8", 10f) + measureTextHeight("(3.5\u500d)", 10f) + (6 * Resources.getSystem().displayMetrics.density).toInt()
    }

    fun measureTextHeight(label:String, size:Float):Int{
        val textView = TextView(context).apply {
        text = label
        textSize = size
    }
        // Zero specs are unspecified, so the view reports its natural height for the text at that
        // sp size.
        textView.measure(0, 0)
        return textView.measuredHeight
    }
}
