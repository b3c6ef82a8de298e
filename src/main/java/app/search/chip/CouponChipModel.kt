/*
 * Coupon chip with a fixed label; hasLabel depends only on active, not on the label.
 */
package app.search.chip

import android.content.Context

class CouponChipModel(val active: Boolean = false ) : ChipBarModel(ChipType.Coupon) {
    override fun getLabel(context: Context): String = context.getString(2132017590)

    override fun hasLabel(context: Context): Boolean = active
}
