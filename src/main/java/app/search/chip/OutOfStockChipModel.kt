/*
 * Out-of-stock filter chip with a fixed label; hasLabel is true only when outOfStock is.
 */
package app.search.chip

import android.content.Context

class OutOfStockChipModel(val outOfStock: Boolean = false) : ChipBarModel(ChipType.OutOfStockFilter) {
    override fun getLabel(context: Context): String  = context.getString(2132017327)

    override fun hasLabel(context: Context): Boolean = outOfStock
}
