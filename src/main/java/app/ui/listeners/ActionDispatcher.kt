/*
 * Routes four unrelated UI and SDK callbacks through one class, and each callback casts target to
 * the single type it expects. Item selection in the bottom navigation bar acts on MainActivity,
 * the paging adapter's last-item hook on CoordinateFragment, fragment results on the fragment that
 * kind picks, and the Adjust deferred deep link on FashionApp. Using a callback with a target of
 * another type throws ClassCastException at the cast. The class keeps no state beyond the two
 * constructor values; everything read or written lives on the target's view models and views.
 */
package app.ui.listeners

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentResultListener
import analytics2.PageParam
import analytics2.TrackingTarget
import app.adapter.PagingListAdapter
import app.constants.NavigationTab
import app.factory.openUrl
import app.favorite.item.FavoriteItemsFragment
import app.home.TopFragment
import app.main.ActionForwarder
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import app.main.FavoriteUrlHandler
import com.google.android.material.navigation.NavigationBarView
import com.adjust.sdk.Adjust
import com.adjust.sdk.OnDeeplinkResponseListener
import app.event.Event2
import java.util.Collections.singletonMap
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.CategoryFilter
import jp.co.valvilio.fashionAndroid.models.datas.FavoriteItemFilter
import jp.co.valvilio.fashionAndroid.models.datas.NavigationParam
import jp.co.valvilio.fashionAndroid.ui.favoritepage.FavoriteFragment
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewType2Fragment
import ui.webview.base.RakutenUrls as SiteUrls

// Shared listener implementation: [target] is the object each callback acts on,
// [kind] selects the fragment-result handler. (The Firebase internals' merged lambdas that shared
// this class are left to Firebase.)
class ActionDispatcher(
    val kind: Int,
    val target: Any,
) :
    NavigationBarView.OnItemSelectedListener,
    OnDeeplinkResponseListener,
    FragmentResultListener,
    PagingListAdapter.LastItemListener {

    /**
     * Asks for the next page only when isRefreshingLiveData is exactly false and pages remain. A
     * null refresh state counts as busy and falls through to hiding the loading row, as does a
     * refresh in progress.
     */
    override fun onLastItemBound() {
        val coordinateFragment = target as CoordinateFragment
        if (coordinateFragment.coordinateViewModel.isRefreshingLiveData.value == false) {
            val viewModel = coordinateFragment.coordinateViewModel
            // Example: with totalPages 5 and pageNumber 3, pageNumberLiveData becomes 4; with
            // pageNumber 5 nothing is requested.
            if (viewModel.totalPages > viewModel.pageNumber) {
                with(coordinateFragment.coordinateViewModel) {
                    pageNumberLiveData.value = pageNumber + 1
                }
                return
            }
        }
        // No page to load: the list's loading row goes away once the list has laid out.
        coordinateFragment.binding.recyclerView.post { coordinateFragment.pagingHelper.setLoadingVisible(false) }
    }

    /**
     * Clears any pending URL first so that an earlier queued navigation cannot run after a tab
     * tap.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val activity = target as MainActivity
        activity.viewModel.pendingUrl = null
        if (activity.currentFragment is WebViewType2Fragment) {
            val fragment = activity.currentFragment
            val webViewFragment = fragment as WebViewType2Fragment
            // Leaving a web view opened from search results marks the shared search filter as not
            // needing to be applied again.
            if (webViewFragment.detailViewModel.screenName == "SearchResultFragment") {
                val filter =
                    activity.searchFilterViewModel
                        .searchFilterLiveData
                        .value
                if (filter != null) {
                    filter.isNeedToApply = false
                }
            }
            activity.dismissOverlays()
            // Selecting the item that opened the current web view only dismisses overlays and
            // keeps the page as it is.
            if (item.itemId == webViewFragment.detailViewModel.menuItemId) {
                return true
            }
        }
        when (item.itemId) {
            // The cart tab becomes the current tab only for logged-in users, but the URL is opened
            // in either case.
            2131362616 -> {
                val mainViewModel = activity.viewModel
                val url = SiteUrls.buildCartUrl(mainViewModel.settingRepository.isProduction())
                mainViewModel.ratSDKManager.trackElementClick(
                    TrackingTarget.TAP_CART_BOTTOM_NAVIGATION,
                    pageParams =
                        singletonMap(
                            PageParam.URL,
                            url,
                        ),
                )
                if (mainViewModel.loginSDKManager.isLoggedIn()) {
                    mainViewModel.currentTab = NavigationTab.CART
                }
                mainViewModel.navigateToUrl(url, false, false, null)
            }

            2131362620 -> {
                val mainViewModel = activity.viewModel
                val isFavoriteShown = activity.currentFragment is FavoriteFragment
                val favoriteTabAction = FavoriteUrlHandler(activity)
                // The favorite page URL carries an l-id query value built by brnTrackingId, and
                // the same string is sent with the tracking event.
                val url =
                    Uri
                        .parse("https://store.example")
                        .buildUpon()
                        .appendPath("mypage")
                        .appendPath("favorite")
                        .appendQueryParameter(
                            "l-id",
                            SiteUrls.brnTrackingId(
                                1,
                                "favorite",
                            ),
                        ).build()
                        .toString()
                mainViewModel.ratSDKManager.trackElementClick(
                    TrackingTarget.TAP_FAVORITE_BOTTOM_NAVIGATION,
                    pageParams =
                        singletonMap(
                            PageParam.URL,
                            url,
                        ),
                )
                if (mainViewModel.loginSDKManager.isLoggedIn()) {
                    mainViewModel.currentTab = NavigationTab.FAVORITE
                }
                // Unlike the cart branch, this branch passes whether FavoriteFragment is already
                // on screen and a forwarder around FavoriteUrlHandler.
                mainViewModel.navigateToUrl(url, true, isFavoriteShown, ActionForwarder(favoriteTabAction))
            }

            2131362622 -> {
                val mainViewModel = activity.viewModel
                val isHomeShown = activity.currentFragment is HomeFragment
                val homeTabAction = MainActivity.HomeTabAction(activity)
                mainViewModel.ratSDKManager.trackElementClick(
                    TrackingTarget.TAP_HOME_BOTTOM_NAVIGATION,
                )
                mainViewModel.currentTab = NavigationTab.HOME
                // If home is already shown, HomeTabAction runs in place; otherwise a navigation
                // event goes through navigationLiveData.
                if (isHomeShown) {
                    homeTabAction()
                } else {
                    val param = NavigationParam(2131362622)
                    mainViewModel.navigationLiveData.value = Event2(param)
                }
            }

            2131362626 -> activity.openRanking(null, true)
            2131362628 -> {
                val mainViewModel = activity.viewModel
                mainViewModel.ratSDKManager.trackElementClick(
                    TrackingTarget.TAP_SEARCH_BOTTOM_NAVIGATION,
                )
                mainViewModel.currentTab = NavigationTab.SEARCH_TOP
                val integer = 2131362628
                val pairs = arrayOf(Pair("search_from", integer))
                val bundle = bundleOf(*pairs)
                // launchSingleTop stops repeated taps from stacking a second copy of the
                // destination on top of the back stack; search_from carries the selected item id.
                val navOptions = NavOptions.Builder().setLaunchSingleTop(true).build()
                val param =
                    NavigationParam(2131362628, bundle, navOptions)
                mainViewModel.navigationLiveData.value = Event2(param)
            }
        }
        // Every path returns true, so the bar always marks the tapped item as selected, including
        // ids that no branch matches.
        return true
    }

    /**
     * kind, not requestKey, picks the handler; any kind other than 4 or 6 treats target as
     * SearchResultFragment.
     */
    override fun onFragmentResult(
        requestKey: String,
        bundle: Bundle,
    ) {
        val owner = target
        when (kind) {
            4 -> {
                val favoriteFragment = owner as FavoriteItemsFragment
                // From API 33 the class-typed getParcelable overload is used, and older releases
                // use the untyped one. A missing filter leaves everything unchanged.
                val filter =
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable("favorite_category_filter", CategoryFilter::class.java)
                    } else {
                        bundle.getParcelable<CategoryFilter>("favorite_category_filter")
                    }
                if (filter != null) {
                    with(favoriteFragment.viewModel) {
                        val filterLiveData = filterAlias
                        val currentValue = filterLiveData.value
                        val itemFilter = currentValue as FavoriteItemFilter?
                        if (itemFilter != null) {
                            itemFilter.category = filter
                        }
                        // The same filter object is written back because it was changed in place,
                        // and setting a LiveData value notifies observers even when the reference
                        // is the same. filterActiveState and reload() run only after this write.
                        filterLiveData.value = currentValue
                        filterActiveState.value = hasActiveFilter()
                        reload()
                    }
                }
                return
            }

            // The result's contents are ignored; any result closes the open sheet, if there is
            // one.
            6 -> {
                val topFragment = owner as TopFragment
                val sheet = topFragment.modelSheet
                if (sheet != null) {
                    sheet.dismiss()
                }
                return
            }

            else -> {
                val fragment = owner as SearchResultFragment
                val context = fragment.context
                // A detached fragment has no context, and the result is dropped. A missing "url"
                // becomes an empty string, and missing ints read as 0.
                if (context != null) {
                    val string = bundle.getString("url")
                    context.openUrl(
                        string ?: "",
                        bundle.getInt("type2"),
                        bundle.getInt("type3"),
                        "SearchResultFragment",
                    )
                }
                return
            }
        }
    }

    /**
     * Saves the URI in deepLinkResumer, then reports it to the Adjust SDK. Returning false tells
     * Adjust not to open the deep link itself.
     */
    override fun launchReceivedDeeplink(uri: Uri): Boolean {
        val app = target as FashionApp
        val deepLinkResumer = app.deepLinkResumer
        deepLinkResumer.updateUri(uri, true, true)
        Adjust.appWillOpenUrl(uri, app)
        return false
    }
}
