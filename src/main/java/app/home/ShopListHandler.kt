package app.home

import app.base.TrackingAction
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop

class ShopListHandler(private val fragment: TopFragment) : (List<SearchShop>) -> Unit {
    /**
     * The same three searches run in both branches; only the brand wrapper around each filter
     * differs.
     */
    override fun invoke(shopList: List<SearchShop>) {
        val vm = fragment.homeViewModel
        // No shops clears the brand selection to null, not to an empty list, and the searches run
        // without brands.
        if (shopList.isEmpty()) {
            vm.selectedBrandCodes = null
            with(vm) {
                searchWithJob(
                    filter = withoutSelectedBrands(newArrivalsFilter()),
                    initial = false,
                    supplement = TrackingAction.NewArrival,
                )
                searchWithJob(
                    filter = withoutSelectedBrands(availableCouponFilter()),
                    initial = false,
                    supplement = TrackingAction.CouponItem,
                )
                searchWithJob(
                    filter = withoutSelectedBrands(superDealFilter()),
                    initial = false,
                    supplement = TrackingAction.SuperDeal,
                )
            }
        } else {
            // Codes keep the order of shopList and are set before the searches below start.
            vm.selectedBrandCodes = shopList.map { it.shopCd.toString() }
            with(vm) {
                searchWithJob(
                    filter = withSelectedBrands(newArrivalsFilter()),
                    initial = false,
                    supplement = TrackingAction.NewArrival,
                )
                searchWithJob(
                    filter = withSelectedBrands(availableCouponFilter()),
                    initial = false,
                    supplement = TrackingAction.CouponItem,
                )
                searchWithJob(
                    filter = withSelectedBrands(superDealFilter()),
                    initial = false,
                    supplement = TrackingAction.SuperDeal,
                )
            }
        }
    }
}
