package app.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.search.category.first.SearchCategoryLFragment
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewType2Fragment

import app.base.BaseFragment
import app.base.FragmentHostActivity
import app.constants.GenderTab
import app.login3.LoginSdkManager
import app.remoteconfig.RemoteConfigHolder
import app.support.AppHelper

/**
 * Opens deep link targets through the host activity's current child fragment or the nav
 * controller. Providers (the host activity, the screen, the nav controller) are called only on
 * first use.
 */
class DeepLinkNavigator(
    activityOwnerProvider: () -> Any?,
    screenProvider: () -> Any?,
    navControllerOwner: () -> Any?,
    val loginSDKManager: LoginSdkManager
) {
    val routerLazy = lazy(activityOwnerProvider)
    val sessionLazy = lazy(screenProvider)
    val navControllerLazy = lazy(navControllerOwner)

    /**
     * Throws ClassCastException if the provided owner is not a FragmentHostActivity.
     */
    val router: FragmentHostActivity
        get() = routerLazy.value as FragmentHostActivity

    val navController: NavController
        get() = navControllerLazy.value as NavController

    /** The screen that asked for this navigator, or null once it is gone. */
    val session: BaseFragment?
        get() = sessionLazy.value as BaseFragment?

    fun navigate(action: Int, args: Bundle? = null, navOptions: NavOptions? = null) =
        navigateTo(action, args, navOptions)

    /** Opens [uri]'s page: a search URL's results, any other URL in the web view (the graph holds no links). */
    fun navigate(uri: Uri, navOptions: NavOptions?) =
        if (AppHelper.isSearchResultUrl(uri.toString())) search(uri, uri.toString()) else openWebUrl(uri.toString())

    /** Navigates with [action] only where the current screen can reach it (see [navigateTo]). */
    fun navigateSafely(action: Int, args: Bundle? = null) = navigateTo(action, args)

    /** Opens [url] outside the app, in the browser. */
    fun goToWebBrowser(url: String) = router.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    fun handleBackPress() = router.attachFragmentOrFinish()

    fun openWebUrl(url: String) {
        // A web view already on screen loads the URL itself instead of opening another web view.
        if (router.findHostChildFragment() is WebViewType2Fragment) {
            (router.findHostChildFragment() as WebViewType2Fragment).apply {
                this.loadUrlInternal(this.createWebView(), url)
            }
        } else {
            // With no child fragment, nothing opens. from_page carries that fragment's class name.
            router.findHostChildFragment()?.apply {
                navigateTo(
                    R.id.action_open_webview_generic,
                    bundleOf(
                        "url" to url,
                        "from_page" to this::class.java.simpleName
                    )
                )
            }
        }
    }

    fun navigateToTab(
        tabId: Int,
        deepLinkUrl: String? = null,
        magazineUrl: String? = null,
        gender: GenderTab? = null
    ) {
        // Optional values are added only when non-null, so the target sees missing keys, never
        // null entries.
        val bundle = bundleOf("tab_index" to tabId)
        gender?.let {
            bundle.putString("GENDER_SELECTED", gender.gender)
        }
        deepLinkUrl?.let {
            bundle.putString("DEEPLINK_PV_TRACKING_URL", deepLinkUrl)
        }
        magazineUrl?.let {
            bundle.putString("MAGAZINE_FORCED_URL", magazineUrl)
        }
        navigateTo(R.id.action_open_generic, destBundle = bundle)
    }

    fun openCategoryList(pvTrackingUrl: String?) {
        // Skips navigation while the category list is already shown, so no duplicate copy of it is
        // stacked.
        if (router.findHostChildFragment() !is SearchCategoryLFragment) {
            navigateTo(
                2131362628,
                bundleOf(
                    "DEEPLINK_TARGET" to "TARGET_CATEGORY_LIST",
                    "DEEPLINK_PV_TRACKING_URL" to pvTrackingUrl,
                )
            )
        }
    }

    fun openShopList(pvTrackingUrl: String?) {
        if (router.findHostChildFragment() !is ShopListFragment) {
            navigateTo(
                2131362628,
                bundleOf(
                    "DEEPLINK_TARGET" to "TARGET_SHOP_LIST",
                    "DEEPLINK_PV_TRACKING_URL" to pvTrackingUrl,
                )
            )
        }
    }

    fun search(searchUri: Uri, pvTrackingUrl: String?) {
        // Opening waits for a config fetch when the last one did not succeed. It opens after
        // completion, even if that fetch fails.
        if (RemoteConfigHolder.getRemoteConfig().info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS) {
            openSearchResult(searchUri, pvTrackingUrl)
        } else {
            RemoteConfigHolder.getRemoteConfig().fetchAndActivate()
                .addOnCompleteListener {
                    openSearchResult(searchUri, pvTrackingUrl)
                }
        }
    }

    fun openSearchResult(searchUri: Uri, pvTrackingUrl: String?) {
        val bundle = bundleOf(
            "search_filter_uri" to searchUri,
            "search_result_from" to R.id.action_open_generic
        )
        pvTrackingUrl?.let {
            bundle.putString("DEEPLINK_PV_TRACKING_URL", it)
        }
        // A search result screen already shown takes the new arguments and reparses them instead
        // of stacking another copy.
        if (router.findHostChildFragment() !is SearchResultFragment) {
            navigateTo(R.id.action_open_search_result, bundle)
        } else {
            (router.findHostChildFragment() as? SearchResultFragment)?.apply {
                this.arguments = bundle
                this.parseSearchUriArguments()
                this.onUserVisibilityChanged(true)
            }
        }
    }

    /**
     * @param destinationId the destination or action id to navigate with
     * @param destBundle is the argument as bundle sent to the fragment
     * @param navOptions the argument for navigation eg: type of transition to be running
     */
    fun navigateTo(
        destinationId: Int,
        destBundle: Bundle? = null,
        navOptions: NavOptions? = null
    ) {
        // Falls back to the root graph when there is no current destination.
        val backStack = (navControllerLazy.value as NavController).currentDestination
            ?: (navControllerLazy.value as NavController).graph
        // Null for ids that are not actions from this destination.
        val destination = backStack.getAction(destinationId)
        // an action id resolves to its target destination, any other id is used as it is
        val targetId = destination?.destinationId ?: destinationId

        // A graph searches its own nodes, and a plain destination searches its parent graph.
        // Unreachable ids are dropped silently, so navigate never sees an unknown id.
        val graph = if (backStack is NavGraph) (backStack) else backStack.parent

        // navigate only when the target is the root graph or reachable from the current graph
        if ((navControllerLazy.value as NavController).graph.id == targetId ||
            graph?.findNode(targetId, true) != null) {
            (navControllerLazy.value as NavController).navigate(
                destinationId, destBundle, navOptions
            )
        }
    }
}
