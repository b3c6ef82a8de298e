/*
 * Super-deal chip with a fixed label; hasLabel is true only when superDeal is.
 */
package app.search.chip

import android.content.Context

class SuperDealChipModel(val superDeal: Boolean = false) : ChipBarModel(ChipType.SuperDeal) {
    override fun getLabel(context: Context): String = context.getString(2132017591)

    override fun hasLabel(context: Context): Boolean = superDeal
}
