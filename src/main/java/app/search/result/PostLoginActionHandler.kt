/*
 * Resumes the action a user started before logging in, once a login event reports success. It
 * reads the pending action from the search view model. For a favorite action it re-attaches an
 * observer on the banner view model's favorite result and then toggles the favorite. For a restock
 * action it builds a stock request URL, tracks the view and opens the URL. After any successful
 * login it clears the pending action, marks filters as applied and reinitializes the fragment; a
 * null or false event content does nothing.
 */
package app.search.result

import app.constants.RestockTrigger
import app.favorite.item.StockStatus
import app.factory.openUrl
import app.itemdetail.FavoriteUtils
import app.itemdetail.ModelSheetFragment
import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class PostLoginActionHandler(
    private val fragment: SearchResultFragment,
) : (Event<*>) -> Unit {
    /**
     * Observer attached by the last favorite action. It is kept so that a later login removes it
     * before attaching a new one, which leaves at most one on registerFavoriteLive.
     */
    private var pendingFavoriteObserver: LoginStatusHandler? = null

    override fun invoke(event: Event<*>) {
        val isSuccess = event.content as Boolean?
        if (isSuccess == true) {
            fragment.searchViewModel.pendingPostLoginAction?.also { postLoginAction ->
                with(fragment) {
                    when (postLoginAction.type) {
                        RestockTrigger.BY_ADD_FAVORITE -> {
                            // Each branch acts only when loginSDKManager.isLoggedIn() is true; otherwise
                            // the action is simply dropped.
                            if (loginSDKManager.isLoggedIn()) {
                                loadingHelper?.dismiss()
                                val originalImageCode = postLoginAction.data
                                // The observer is attached before toggleFavorite is called, so
                                // FavoriteListAdapter receives the result of this registration.
                                this@PostLoginActionHandler.pendingFavoriteObserver?.also {
                                    bannerViewModel.registerFavoriteLive.removeObserver(it)
                                }
                                this@PostLoginActionHandler.pendingFavoriteObserver =
                                    LoginStatusHandler(this, originalImageCode).also {
                                        bannerViewModel.registerFavoriteLive
                                            .observe(
                                                viewLifecycleOwner,
                                                it
                                            )
                                    }
                                // selectedIndex is cleared before toggleFavorite runs, and the
                                // toggle is skipped entirely when siteCd is null.
                                bannerViewModel.selectedIndex = null
                                originalImageCode.siteCd?.also {
                                    bannerViewModel.toggleFavorite(it, 0, originalImageCode.modelCd, originalImageCode.productColorCd)
                                }
                            }
                        }

                        RestockTrigger.BY_REQUEST_RESTOCK -> {
                            val favoriteListResponse = postLoginAction.data
                            if (loginSDKManager.isLoggedIn()) {
                                // When no URL can be built, nothing is tracked or opened.
                                FavoriteUtils.buildStockRequestUrl(
                                    favoriteListResponse.modelCd,
                                    favoriteListResponse.productColorCd
                                )?.also { url ->
                                    searchViewModel.trackView(
                                        url,
                                        StockStatus.OUT_OF_STOCK,
                                        3
                                    )
                                    // Opening the URL needs a context, so if the fragment has none
                                    // the view is still tracked but nothing opens.
                                    context?.apply {
                                        openUrl(url, 2131361934, 2131361935, ModelSheetFragment::class.java.simpleName)
                                    }
                                }
                            }
                        }

                        else -> {
                        }
                    }
                }
            }
            // Runs on every successful login, even when there was no pending action or the
            // logged-in check failed, so a pending action is consumed only once.
            fragment.searchViewModel.pendingPostLoginAction = null
            fragment.filterViewModel.isFilterApplied = true
            with<SearchResultFragment, Unit>(fragment) {
                onInitialize()
            }
        }
    }
}
