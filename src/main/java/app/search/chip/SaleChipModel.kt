/*
 * Sale chip with a fixed label; hasLabel is true only when onSale is.
 */
package app.search.chip

import android.content.Context

class SaleChipModel(val onSale: Boolean = false) : ChipBarModel(ChipType.Sale) {
    override fun getLabel(context: Context): String = context.getString(2132017586)

    override fun hasLabel(context: Context): Boolean = onSale
}
