/*
 * Coupon filter choices, each with an optional coupon value and a TrackingTarget.
 */
package app.constants

import analytics2.TrackingTarget

enum class CouponFilter(val coupon: String?, val rat: TrackingTarget) {
    ALL(null, TrackingTarget.COUPON_FILTER_OFF),
    AVAILABLE("1", TrackingTarget.COUPON_FILTER_ON);

    companion object {
        /**
         * A null coupon matches ALL directly, and any value other than "1" also falls back to ALL.
         */
        fun findByCoupon(coupon: String?): CouponFilter {
            return entries.firstOrNull { it.coupon == coupon } ?: ALL
        }
    }
}
