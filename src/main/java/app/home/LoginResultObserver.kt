/*
 * Handles the login result event, and only a true result runs the post-login work. That work
 * resets the carousel and scroll positions, dismisses modelSheet and marks the content view model
 * as logged in. It then runs the pending action stored on mainViewModel, either registering a
 * favourite or sending a restock request, and finally clears that action.
 */
package app.home

import app.constants.RestockTrigger as LoginActionType
import app.event.Event2 as Event
import app.favorite.item.StockStatus
import app.itemdetail.FavoriteUtils

/** ログイン結果を受け取り、対象の機能を実行させる処理を行う */
public class LoginResultObserver(
    private val fragment: TopFragment
) : (Event<*>) -> Unit {
    /** 取得した結果に応じて対象の機能を実行させる */
    override fun invoke(event: Event<*>) {
        // Anything but true returns before the final line, so the pending action is kept for a
        // later successful result.
        val isSuccess = event.getContentIfNotHandled() as Boolean?
        if (isSuccess != true) return

        fragment.homeViewModel.carouselCount = 0
        fragment.scrollPosition = 0
        fragment.modelSheet?.dismiss()
        fragment.contentViewModel.isLoggedIn.value = true

        val functionData = fragment.mainViewModel.pendingPostLoginAction

        functionData?.let {
            when (it.type) {
                LoginActionType.BY_ADD_FAVORITE -> {
                    if (fragment.loginSDKManager.authSession.isLoggedIn()) {
                        val data = it.data
                        // The observer is attached before toggleFavorite is called, so it is
                        // already in place for the registration result.
                        fragment.modelViewModel.value.registerFavoriteLive.observe(
                            fragment.viewLifecycleOwner,
                            LoginStatusObserver(fragment, data)
                        )

                        fragment.modelViewModel.value.selectedIndex = null
                        // With no siteCd nothing is toggled, but the action is still cleared
                        // below.
                        data.siteCd?.let { siteCd ->
                            fragment.modelViewModel.value.toggleFavorite(siteCd, 0, data.modelCd, data.productColorCd)
                        }
                    }
                }
                LoginActionType.BY_REQUEST_RESTOCK -> {
                    if (fragment.loginSDKManager.authSession.isLoggedIn()) {
                        val data = it.data
                        if (fragment.loginSDKManager.authSession.isLoggedIn()) {
                            FavoriteUtils.buildStockRequestUrl(data.modelCd, data.productColorCd)
                                ?.let { url ->
                                    fragment.mainViewModel.trackView(url, StockStatus.OUT_OF_STOCK, 1)
                                    if (data.source == 2) {
                                        fragment.contentViewModel.restockTrigger.value = Event(data.modelCd)
                                    }
                                    fragment.homeViewModel.keywordLive.value = Event(url)
                                }
                        }
                    }
                }
                else -> {}
            }
        }
        // Cleared after every true result, even when the session check or a null URL skipped the
        // action, so the action cannot run twice.
        fragment.mainViewModel.pendingPostLoginAction = null
    }
}
