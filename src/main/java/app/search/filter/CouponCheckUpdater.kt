/*
 * Turns the free shipping switch on only when the coupon value equals CouponFilter.AVAILABLE's
 * coupon, and turns it off for any other value.
 */
package app.search.filter

import app.constants.CouponFilter
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

class CouponCheckUpdater(
    private val fragment: SearchFilterFragment
) : (String?) -> Unit {

    override fun invoke(coupon: String?) {
        fragment.binding.freeShippingSwitch.isChecked =
            coupon == CouponFilter.AVAILABLE.coupon
    }
}
