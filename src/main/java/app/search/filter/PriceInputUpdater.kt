/*
 * Copies a price pair into the two text fields. The pair's first value goes to the max price input
 * and its second value to the min price input, each written with toString.
 */
package app.search.filter

import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

class PriceInputUpdater(
    private val fragment: SearchFilterFragment
) : (Pair<Any?, Any?>) -> Unit {

    override fun invoke(priceRange: Pair<Any?, Any?>) {
        fragment.binding.run {
            val first = priceRange.first
            maxPriceInput.apply {
                // Fill an empty field with the value, or clear the field when the value is gone
                if (first != null && text.isNullOrEmpty()) {
                    // A field that already has text is left alone even if the value differs. For
                    // example, text "500" with a value of 800 keeps "500".
                    setText(first.toString())
                } else if (first == null && !text.isNullOrEmpty()) {
                    text?.clear()
                }
            }
            val second = priceRange.second
            minPriceInput.apply {
                // Follows the same rule as the max field: it fills the field only when it is empty
                // and clears it only when the value is null.
                if (second != null && text.isNullOrEmpty()) {
                    setText(second.toString())
                } else if (second == null && !text.isNullOrEmpty()) {
                    text?.clear()
                }
            }
        }
    }
}
