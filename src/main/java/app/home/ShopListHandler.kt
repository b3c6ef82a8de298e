/*
 * Sets the view model's brand codes from the shop list, then runs three searches in order: new
 * arrivals, coupon items and super deals. Each search wraps its filter in createBrandSearchFilter,
 * passes false, and uses its own tracking action. An empty list sets brandCodes to null. Otherwise
 * each shop's code is turned into a string with toString. Both branches make the same three calls,
 * and brandCodes is always assigned before the filters are built.
 */
package app.home

import app.base.TrackingAction
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop

class ShopListHandler(private val fragment: TopFragment) : (List<SearchShop>) -> Unit {
    override fun invoke(shopList: List<SearchShop>) {
        val vm = fragment.homeViewModel
        if (shopList.isEmpty()) {
            vm.brandCodes = null
            with(vm) {
                searchItems(
                    createBrandSearchFilter(createNewArrivalsSearchFilter()),
                    false,
                    TrackingAction.NewArrival,
                )
                searchItems(
                    createBrandSearchFilter(createCouponSearchFilter()),
                    false,
                    TrackingAction.CouponItem,
                )
                searchItems(
                    createBrandSearchFilter(createSuperDealSearchFilter()),
                    false,
                    TrackingAction.SuperDeal,
                )
            }
        } else {
            // Shops with codes 101 and 205 give a new list of "101" and "205"; a null shopCd
            // becomes the text "null".
            vm.brandCodes = ArrayList(shopList.map { it.shopCd.toString() })
            with(vm) {
                searchItems(
                    createBrandSearchFilter(createNewArrivalsSearchFilter()),
                    false,
                    TrackingAction.NewArrival,
                )
                searchItems(
                    createBrandSearchFilter(createCouponSearchFilter()),
                    false,
                    TrackingAction.CouponItem,
                )
                searchItems(
                    createBrandSearchFilter(createSuperDealSearchFilter()),
                    false,
                    TrackingAction.SuperDeal,
                )
            }
        }
    }
}
