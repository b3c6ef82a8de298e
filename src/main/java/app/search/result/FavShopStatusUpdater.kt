/*
 * Toggles whether the current shop is followed. It sends a remove or add tracking event based on
 * the current followed flag and sets isRefreshing. If the user is logged out, it starts login. If
 * the shop is followed, it requests an access token whose success runs CybeZaRemover with the
 * filter's shop codes. Otherwise it calls fetchShopDetails.
 */
package app.search.result

import analytics2.TrackingTarget
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class FavShopStatusUpdater(
    val receiver: SearchResultFragment,
) : Function0<Unit> {
    override fun invoke() {
        val isLoggedIn = receiver.loginSDKManager.isLoggedIn()
        val viewModel = receiver.searchResultViewModel
        // An unset followed value counts as not followed, so the add event is tracked.
        val isFollowed = viewModel.isCybeZa.value ?: false

        viewModel.ratSDKManager.trackTargetElement(
            targetElement =
                if (isFollowed) {
                    TrackingTarget.SHOP_REMOVE_FAVORITE
                } else {
                    TrackingTarget.SHOP_ADD_FAVORITE
                },
        )
        viewModel.isRefreshing.value = true
        when {
            !isLoggedIn ->
                receiver.loginSDKManager.startLogin(
                    receiver.requireActivity(),
                    4,
                )
            isFollowed -> {
                // With no shop codes in the filter, the method returns here and isRefreshing stays
                // true.
                val shopCd = receiver.filterViewModel.searchFilterLiveData.value?.shopCdList ?: return
                viewModel.run {
                    isRefreshing.value = true
                    tokenManager.requestAccessToken(
                        loginSDKManager.isLoggedIn(),
                        onSuccess = CybeZaRemover(this, shopCd),
                        onError = ErrorLogger2,
                    )
                }
            }

            else -> receiver.fetchShopDetails()
        }
    }
}
