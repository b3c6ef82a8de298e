/*
 * Routes incoming deep links and app links to app screens, tab switches or a web view load, and
 * holds a link back while login or a saved gender is still missing. handleUri rewrites the host,
 * derives a web URL and branches on the link type. routeWithLogin, routeDeepLink and
 * routeAuthority then map path segments or host names to navigator calls, and routeMypage handles
 * the pages that need login. The waiting link lives in deepLinkResumer: updateUri stores it for
 * later, and clearPendingDeepLink empties it and notifies listeners once it is routed or dropped.
 * handledUri records a link sent to login, and readyGate combines it with pendingUri and
 * loginReady.
 */
package jp.co.valvilio.fashionAndroid.navigation

import app.base.WebViewBaseFragment
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.content.UriMatcher
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.URLUtil

import androidx.annotation.VisibleForTesting
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions

import analytics2.RatTracker

import app.constants.GenderTab
import app.constants.ShopTab

import app.deeplink.DeepLinkNavigator as AppDeepLinkNavigator
import app.deeplink.PreferenceStore as DeepLinkSettings
import app.deeplink.NavigationUriListener
import app.deeplink.UriStateHolder
import app.deeplink.UrlValidationStatus

import javax.inject.Inject

import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.favoritepage.FavoriteFragment
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.mypage.permission.NotificationSettingFragment
import jp.co.valvilio.fashionAndroid.ui.notification.NotificationFragment
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

import app.deeplink2.DeepLinkType

import app.login3.LoginSdkManager

import ui.webview.base.RakutenUrls as AppUrls

import app.support.AppHelper

/**
 * The navigator supplies the nav controller, router, session and login manager that every route
 * below goes through.
 */
class DeepLinkNavigator @Inject constructor (
    val navigator: AppDeepLinkNavigator,
    val deepLinkResumer: UriStateHolder,
    val loginSDKManager: LoginSdkManager,
    val sharedPreferences: SharedPreferences,
    val deepLinkSettings: DeepLinkSettings,
    val ratSDKManager: RatTracker
) {
    /**
     * Read by readyGate and by routeAuthority, which compares it with an incoming
     * notificationpermission link to avoid starting login twice.
     */
    val pendingUri = MutableLiveData<Uri>()
    /**
     * Set by setPendingUri when a link is sent to login; handleUri treats an incoming link equal
     * to it as not needing login again.
     */
    val handledUri = MutableLiveData<Uri>()

    /**
     * Registered on deepLinkResumer in init and built around this navigator.
     */
    @SuppressLint("NullSafeMutableLiveData")
    val watcher = NavigationUriListener(this)

    val loginReady = MutableLiveData<Boolean>()
    /**
     * Derived flag; its value is recomputed from loginReady, pendingUri, handledUri and the login
     * state.
     */
    val readyGate = MediatorLiveData<Boolean>()
    init {
        // Starts true before any source emits; the first emission from any source replaces it with
        // the computed value.
        readyGate.value = true

        // All three sources run the same expression, so the gate reflects the latest state
        // whichever of them changed.
        listOfNotNull(loginReady, pendingUri, handledUri).forEach { mutableLiveData ->
            readyGate.addSource(mutableLiveData) {
                // True when loginReady is true, or a pending link exists and either the user is
                // logged out or the pending link differs from the handled one. Example: pending A,
                // logged in, handled A gives false; with handled B it gives true.
                readyGate.value = loginReady.value == true || (pendingUri.value != null && (!loginSDKManager.authSession.isLoggedIn() || pendingUri.value != handledUri.value))
            }
        }

        // Register the watcher once and hand it the uri that is already waiting
        val watchers = deepLinkResumer.listeners
        if (!watchers.contains(watcher)) {
            watchers.add(watcher)
            // A link stored before this object existed reaches the watcher right away instead of
            // waiting for the next change.
            deepLinkResumer.uri?.let { watcher.onUriChanged(it) }
        }
    }

    /**
     * Entry point for an incoming link. shouldCheckForAppSward feeds the login check and is passed
     * on to updateUri, while isInternal and isRedirect go on to routing. When no URL can be
     * derived, the link is released and nothing routes.
     */
    fun handleUri(uri: Uri, shouldCheckForAppSward: Boolean, isInternal: Boolean, isRedirect: Boolean) {

        val updatedUri = if (uri.host == "internal.example") {
            uri.buildUpon()
                .authority("shop.example")
                .build()
        } else {
            uri
        }

        val deepLinkType = AppHelper.deepLinkTypeOf(updatedUri)
        val url =  when(deepLinkType)  {
            // For RFA types a URL is derived only when the authority is non-empty; otherwise url
            // stays null and the link is dropped.
            DeepLinkType.DEEP_LINK_RFA, DeepLinkType.DEEP_LINK_RFA_ADJUST -> updatedUri.authority?.takeUnless { it.isEmpty() }?.let { _ ->
                AppUrls.resolveDeepLinkUrl(updatedUri)
            }
            DeepLinkType.APP_LINK -> {
                // One leading and one trailing slash are removed, so /fashion/ and /fashion both
                // match.
                val path = updatedUri.path?.removePrefix("/")?.removeSuffix("/")
                when  {
                    path == "fashion" -> {
                        // A fashion link carries its target in lp; an lp that is not a valid URL
                        // yields null.
                        updatedUri.getQueryParameter("lp")?.takeIf { url -> URLUtil.isValidUrl(url) }?.let { url ->
                            val builder = url.toUri().buildUpon()
                            updatedUri.queryParameterNames.filterNot { param -> param == "store" || param == "channel" || param == "lp" }.associateWith { key -> updatedUri.getQueryParameter(key) }.forEach { (key, value) ->
                                builder.appendQueryParameter(key, value)
                            }
                            with(AppUrls) { builder.build().toHttpsUrl() }
                        }
                    }
                    // Other app links are accepted only on shop.example.
                    updatedUri.host == "shop.example" -> with(AppUrls) { updatedUri.toHttpsUrl() }

                    else -> null
                }
            }
            else -> null
        }

        // No usable URL: the stored link is released if it matches, and nothing is routed.
        if (url == null) {
            clearPendingDeepLink(updatedUri)
            return
        }

        when (AppHelper.deepLinkTypeOf(updatedUri)) {

            // RFA links wait in deepLinkResumer until a gender is saved. With a gender saved,
            // routeAuthority first tries the host as a screen name. Only when it returns false
            // does the link go to routeWithLogin (shop.example) or get loaded in the web view.
            DeepLinkType.DEEP_LINK_RFA -> {
                if (hasSavedGender()) {
                    if (!routeAuthority(updatedUri, isInternal, null)) {
                        if (updatedUri.host == "shop.example") {
                            routeWithLogin(updatedUri,url, shouldCheckForAppSward,isInternal, isRedirect)
                        } else {
                            prefetchSecureUrl(AppUrls.resolveDeepLinkUrl(updatedUri))
                            clearPendingDeepLink(updatedUri)
                        }
                    }
                } else {
                    deepLinkResumer.updateUri(updatedUri, shouldCheckForAppSward)
                }
            }

            DeepLinkType.DEEP_LINK_RFA_ADJUST, DeepLinkType.APP_LINK -> {

                // shop.example links route by the current destination; other hosts are loaded as
                // special ad pages, after login when one is needed.
                if (updatedUri.host == "shop.example") {
                    routeWithLogin(updatedUri,url, shouldCheckForAppSward,isInternal, isRedirect)
                } else {
                    // True when no login has to be started: the user is logged in,
                    // shouldCheckForAppSward is set, or this link was already sent to login
                    // through handledUri.
                    val isNotLogin =
                        loginSDKManager.authSession.isLoggedIn() || shouldCheckForAppSward || handledUri.value == updatedUri
                    val destination = navigator.navController.currentDestination
                    val databaseManager = navigator.loginSDKManager
                    // On the zip login screen the link is acted on only with a saved gender and a
                    // navigator session; otherwise it is stored for later and not cleared.
                    if (destination != null && destination.id == R.id.zipLoginFragment) {
                        if (hasSavedGender() && navigator.session != null) {
                            if (!isNotLogin) {
                                // Login starts and the link is recorded in handledUri, so when it
                                // arrives again the check above passes and it is handled instead
                                // of starting login again.
                                databaseManager.startLogin(
                                    navigator.router, 3
                                )
                                setPendingUri(updatedUri)
                                return
                            }
                            handleSpecialAd(updatedUri,url)
                        } else {
                            deepLinkResumer.updateUri(updatedUri, shouldCheckForAppSward)
                            return
                        }
                    } else {
                        if (!isNotLogin) {
                            databaseManager.startLogin(
                                navigator.router, 3
                            )
                            // Outside the zip login screen the link is also stored in
                            // deepLinkResumer before login; the zip branch above does not store
                            // it.
                            deepLinkResumer.updateUri(updatedUri, shouldCheckForAppSward)
                            setPendingUri(updatedUri)
                            return
                        }
                        handleSpecialAd(updatedUri, url)
                    }
                    // handleSpecialAd has already cleared the link, so this call finds nothing
                    // stored and does nothing.
                    clearPendingDeepLink(updatedUri)
                }
            }
            else -> clearPendingDeepLink(updatedUri)
        }
    }

    /**
     * Routes a shop.example link at once unless the zip login screen is showing. There it needs a
     * saved gender plus either a session or an internal origin; otherwise the link is stored, and
     * notifyEnabled follows the gender check.
     */
    fun routeWithLogin(uri: Uri, url: String, shouldCheckForAppSward: Boolean, isInternal: Boolean, isRedirect: Boolean) {
        val destination = navigator.navController.currentDestination
        if (destination != null && destination.id == R.id.zipLoginFragment) {
            if (hasSavedGender() && navigator.session != null) {
                routeDeepLink(uri,url, isInternal, isRedirect)
            } else if (hasSavedGender() && isInternal){
                routeDeepLink(uri,url, isInternal, isRedirect)
            } else {
                deepLinkResumer.updateUri(uri, shouldCheckForAppSward, notifyEnabled = hasSavedGender())
            }
        } else {
            routeDeepLink(uri,url, isInternal, isRedirect)
        }
    }

    /**
     * Loads url in the web view and tracks a deferred page when deepLinkResumer marks the link as
     * replacing, a universal page otherwise. It then releases the stored link.
     */
    fun handleSpecialAd(uri: Uri, url: String) {
        prefetchSecureUrl(url)
        if (deepLinkResumer.isReplace) {
            ratSDKManager.trackPageWithGender(
                RatTracker.PageType.SPECIAL_AD_DEFERRED
            )
        } else {
            ratSDKManager.trackPageWithGender(
                RatTracker.PageType.SPECIAL_AD_UNIVERSAL
            )
        }
        clearPendingDeepLink(uri)
    }

    /**
     * Only whether the key exists is checked; its value is not read.
     */
    fun hasSavedGender(): Boolean {
        val savedGender = sharedPreferences.getString("key_saved_gender", null)
        return savedGender != null
    }

    /**
     * The home that this router serves shows its page [index] (0: "For you"); a page opened over it
     * since, such as a link's, stays in front.
     */
    fun selectTab(index: Int) {
        (navigator.session as? HomeFragment)?.homeViewModel?.tabPosition?.value = index
    }

    /**
     * Acts only when uri is the one stored, so a different link stored meanwhile is kept. It
     * resets all four fields, then tells every listener, the watcher included, that the uri is now
     * null.
     */
    fun clearPendingDeepLink(uri: Uri) {
        if (deepLinkResumer.uri == uri) {
            deepLinkResumer.uri = null
            deepLinkResumer.isExternal = false
            deepLinkResumer.isReplace = false
            deepLinkResumer.shouldNotify = false
            deepLinkResumer.listeners.forEach { it.onUriChanged(deepLinkResumer.uri) }
        }
    }

    /**
     * LiveData.value must be set on the main thread; readyGate recomputes from this change.
     */
    fun setPendingUri(uri: Uri){
        handledUri.value = uri
    }

    /**
     * Maps a shop.example link by its path segments: tabs for an empty, gender or coordinate path,
     * then named screens, mypage, magazine and search. Each branch that does not return early ends
     * in clearPendingDeepLink.
     */
    fun routeDeepLink(uri: Uri, url: String, isInternal: Boolean, isRedirect: Boolean) {
        val scid = uri.getQueryParameter("scid")
        // Links whose scid starts with af_ or cn_brn_lsj_af, ignoring case, skip app routing and
        // only load in the web view.
        if (scid?.startsWith("af_", ignoreCase = true) == true || scid?.startsWith("cn_brn_lsj_af", ignoreCase = true) == true) {
            prefetchSecureUrl(url)
            clearPendingDeepLink(uri)
            return
        }

        val segments = uri.pathSegments
        val firstSegment = segments.getOrNull(0)

        when  {
            segments.size == 0 -> {
                routeAuthority(uri, isInternal, "home")
            }
            // A single gender segment opens tab 0 with the GenderTab whose url matches, e.g.
            // /kids. A redirect passes a null gender instead.
            segments.size == 1 && (firstSegment == "men" || firstSegment == "ladies" || firstSegment == "kids") -> {
                val gender = GenderTab.entries.firstOrNull { it.url == firstSegment }
                navigator.navigateToTab(
                    tabId = 0,
                    gender = if (isRedirect) null else gender,
                    deepLinkUrl = uri.toString()
                )
            }
            // e.g. /coordinate/men opens tab 2; an unmatched second segment gives a null gender.
            segments.size == 2 && firstSegment == "coordinate" -> {
                val segment = segments.getOrNull(1)
                val gender = GenderTab.entries.firstOrNull { it.url == segment }
                navigator.navigateToTab(
                    tabId = 2,
                    gender = if (isRedirect) null else gender,
                    deepLinkUrl = uri.toString()
                )
            }
            else -> {

                when {
                    // Single-segment screen names are passed to routeAuthority as the authority,
                    // so the shop.example host is ignored.
                    segments.size == 1 && firstSegment == "shoplist" -> {
                        routeAuthority(uri, isInternal, "shoplist")
                    }
                    segments.size == 1 && firstSegment == "brandlist" -> {
                        routeAuthority(uri, isInternal, "brandlist")
                    }
                    segments.size == 1 && firstSegment == "categorylist" -> {
                        routeAuthority(uri, isInternal, "categorylist")
                    }
                    segments.size == 1 && firstSegment == "info" -> {
                        routeAuthority(uri, isInternal, "info")
                    }
                    segments.size == 1 && firstSegment == "announce" -> {
                        routeAuthority(uri, isInternal, "announce")
                    }
                    // Ranking opens natively only when sex is absent or one of the three GenderTab
                    // codes, and sale is absent or 0. For example, /ranking?sale=1 falls through
                    // to the checks below.
                    segments.size == 1 && firstSegment == "ranking" && uri.getQueryParameter("sex")
                        .let { sex ->
                            sex == null || sex == GenderTab.MEN.code ||
                                    sex == GenderTab.WOMEN.code || sex == GenderTab.KIDS.code
                        } && (uri.getQueryParameter("sale") ?: "0") == "0" -> {
                        // When the router is not a MainActivity, nothing opens, but the link is
                        // still cleared at the end.
                        val activity = navigator.router as? MainActivity
                        activity?.openRanking(uri.toString(), false)
                    }
                    segments.size == 1 && firstSegment == "coordinate" -> {
                        routeAuthority(uri, isInternal, "coordinate")
                    }
                    else -> {
                        // Internal links to the remaining pages need a logged-in user; otherwise
                        // they are dropped.
                        if (isInternal && loginSDKManager.authSession.isLoggedIn().not()) {
                            clearPendingDeepLink(uri)
                            return
                        }

                        val pathSegments = uri.pathSegments
                        val firstSegment = pathSegments.getOrNull(0)

                        // Matches exactly /mypage, /mypage/favorite and /mypage/favorite/shop.
                        // routeMypageUri always returns true, so these paths always return here,
                        // either routed or held for login.
                        if ((firstSegment == "mypage" && pathSegments.getOrNull(1) == "favorite" && pathSegments.getOrNull(2) == "shop" && pathSegments.size == 3) || ( firstSegment == "mypage" && pathSegments.getOrNull(1) == "favorite" && pathSegments.size == 2) || (firstSegment == "mypage" && pathSegments.size == 1)) {
                            if (routeMypageUri(uri)) return
                        }

                        // App scheme links are checked as https links
                        val isMagazineUrl = if (uri.scheme == "example-app") {
                            val httpsUri = uri.buildUpon().scheme("https").build()
                            with(AppUrls) { (httpsUri ?: uri).isMagazineUrl() }
                        } else {
                            with(AppUrls) { uri.isMagazineUrl() }
                        }

                        if (isMagazineUrl) {
                            // A matome link opens the magazine tab with the second segment's value
                            // read as a gender tab.
                            val isMatome = segments.getOrNull(0) == "matome"
                            val matomeId = segments.getOrNull(1)
                            if (isMatome) {
                                val gender = GenderTab.entries.firstOrNull { it.url == matomeId }
                                val defaultDeepLinkFragment = AppUrls.resolveDeepLinkUrl(uri)
                                navigator.navigateToTab(
                                    deepLinkUrl = uri.toString(),
                                    tabId = 1,
                                    magazineUrl = defaultDeepLinkFragment,
                                    gender = if (isRedirect) null else gender
                                )
                            } else {
                                // Magazine URLs other than matome open tab 1 through
                                // routeAuthority's magazine case.
                                routeAuthority(uri, isInternal, "magazine")
                            }
                        }else {
                            // Anything left is checked as a search URL: a valid one runs a search,
                            // and an invalid one is only loaded in the web view.
                            val validationResult = AppHelper.validateUrl(uri.toString())
                            when (validationResult.validatedUrlStatus) {
                                UrlValidationStatus.VALID -> navigator.search(uri, uri.toString())
                                UrlValidationStatus.INVALID -> {
                                    prefetchSecureUrl(url)
                                    clearPendingDeepLink(uri)
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by every branch that did not return, including routeAuthority ones that already
        // cleared; a second call finds no stored link and does nothing.
        clearPendingDeepLink(uri)
    }

    /**
     * Opens the notification settings or favorites screens for a host name, with authority taking
     * precedence over the uri's own authority. Any other name does nothing. Both callers reach it
     * only when the user is logged in.
     */
    fun routeMypage(uri: Uri, authority: String?) {
        val hostName = authority ?: uri.authority

        when (hostName) {
            // Deep link for mypage Notifications permission
            "notificationpermission" -> {
                val deepLinkFragment = uri.toString()
                // Navigation is skipped when that screen is already in front.
                if (navigator.router.findHostChildFragment() !is NotificationSettingFragment) {
                    navigator.navigate(
                        R.id.notificationSettingFragment, deepLinkFragment?.let {
                            bundleOf("DEEPLINK_PV_TRACKING_URL" to it)
                        }
                    )
                }
            }

            "mypage" -> {

                val deepLinkUrl = uri.toString()
                // Favorites URLs open the mypage tab singleTop, or switch the tab inside a
                // FavoriteFragment already in front. These are the app-scheme forms with or
                // without a trailing slash, or any URL AppUrls.isFavoriteUrl accepts. Other mypage
                // links open favoriteFragment.
                if (deepLinkUrl == "example-app://mypage/favorite" ||
                    deepLinkUrl == "example-app://mypage/favorite/" ||
                    deepLinkUrl == "example-app://mypage/favorite/shop" ||
                    deepLinkUrl == "example-app://mypage/favorite/shop/" ||
                    AppUrls.isFavoriteUrl(deepLinkUrl)
                ) {
                    if (navigator.router.findHostChildFragment() !is FavoriteFragment) {
                        navigator.navigateTo( R.id.tabMypageFragment, bundleOf(
                                "url" to deepLinkUrl,
                                Pair("DEEPLINK_PV_TRACKING_URL", deepLinkUrl)), NavOptions.Builder().setLaunchSingleTop(true).build())
                    } else {
                        val fragment =  navigator.router.findHostChildFragment() as FavoriteFragment
                        fragment.selectTabByUrl(deepLinkUrl, deepLinkUrl)
                    }
                } else {
                    navigator.navigate(
                        R.id.favoriteFragment,
                        bundleOf("DEEPLINK_PV_TRACKING_URL" to deepLinkUrl)
                    )
                }
            }
        }
    }

    /**
     * hostName is fixed, so the check always passes and the method always returns true. Logged-in
     * users are routed and the link is cleared; otherwise login starts, the link is stored, and it
     * is marked in handledUri for the retry.
     */
    fun routeMypageUri(uri: Uri): Boolean {
        val hostName = "mypage"
        if (hostName == "mypage") {
            if (loginSDKManager.authSession.isLoggedIn()){
                routeMypage(uri, hostName)
                clearPendingDeepLink(uri)
            } else {
                navigator.loginSDKManager.startLogin(
                    navigator.router, 3
                )
                deepLinkResumer.updateUri(uri, false)
                setPendingUri(uri)
            }
            return true
        }
        return false
    }

    /**
     * Routes by a screen name: the given authority, else the uri's authority. It returns false
     * when there is no name or the name is unknown, so callers can route another way, and true
     * otherwise. Callers pass isInternal as shouldCheckForAppSward, which only matters for a
     * logged-out notificationpermission link.
     */
    fun routeAuthority(uri: Uri, shouldCheckForAppSward: Boolean, authority: String? = null): Boolean {
        val hostName = authority ?: uri.authority ?: return false

        when (hostName) {
            // Handled after login below
            "notificationpermission", "mypage" -> {}

            // Magazine deep links
            "magazine" -> {
                // Tab 1 receives both the raw link and the page URL resolved by AppUrls.
                val urlLoad = uri.toString()
                val deepLinkUrl = AppUrls.resolveDeepLinkUrl(uri)
                navigator.navigateToTab(
                    tabId = 1,
                    deepLinkUrl = urlLoad,
                    magazineUrl = deepLinkUrl
                )
            }

            "home" -> {
                val urlLoad = uri.toString()
                navigator.navigateToTab(
                    tabId = 0,
                    deepLinkUrl = urlLoad
                )
            }

            // Deep link for coordinate tab
            "coordinate", "coordinatelist" -> {
                val urlLoad = uri.toString()
                navigator.navigateToTab(
                    tabId = 2,
                    deepLinkUrl = urlLoad
                )
            }

            "shoplist" -> {
                navigator.openShopList(uri.toString())
            }

            "search-results" -> {
                val validationResult = AppHelper.validateUrl(uri.toString())
                when (validationResult.validatedUrlStatus) {
                    UrlValidationStatus.VALID -> navigator.search(uri, uri.toString())
                    UrlValidationStatus.INVALID -> {
                        // An invalid search URL is reported to MainActivity; with any other router
                        // nothing happens.
                        if (navigator.router is MainActivity) {
                            (navigator.router as MainActivity).onInvalidSearchUrl()
                        }
                    }
                }
            }

            "searchtop" -> {
                val urlLoad = uri.toString()
                if (navigator.router.findHostChildFragment() !is SearchFragment) {
                    navigator.navigate(
                        R.id.search_page_menu,
                        bundleOf("DEEPLINK_PV_TRACKING_URL" to urlLoad)
                    )
                }
            }

            "announce" ,"info" -> {
                val url = AppUrls.resolveDeepLinkUrl(uri)
                // If the notification screen is already in front, its web view loads the URL
                // directly instead of navigating again.
                if (navigator.router.findHostChildFragment() !is NotificationFragment) {
                    navigator.navigate(
                        R.id.tabNotificationFragment,
                        bundleOf(Pair("NOTIFICATION_FRAGMENT_CUSTOM_URL", url))
                    )
                } else {
                    (navigator.router.findHostChildFragment() as NotificationFragment).binding.webView.loadUrl(url)
                }
            }

            // Deep link for ranking
            "ranking" -> {

                val deepLinkFragment = AppUrls.resolveDeepLinkUrl(uri)
                if (navigator.router is MainActivity) {
                    (navigator.router as MainActivity).openRanking(deepLinkFragment, false)
                }
            }

            "categorylist" -> {
                navigator.openCategoryList(uri.toString())
            }

            "sign-in" -> {
                // Only starts login; the link is not stored and is cleared below.
                if (!loginSDKManager.authSession.isLoggedIn()) {
                    navigator.loginSDKManager.startLogin(
                        navigator.router, 3
                    )
                }
            }

            "brandlist" -> {
                val deepLinkFragment = uri.toString()
                // Already on the brand list: nothing to navigate, but the link is still cleared
                // below.
                if (navigator.router.findHostChildFragment() is BrandListFragment) {
                    // No-op
                } else {
                    navigator.navigate(
                        R.id.search_page_menu,
                        bundleOf(
                            "DEEPLINK_TARGET" to "TARGET_BRAND_LIST",
                            "DEEPLINK_PV_TRACKING_URL" to deepLinkFragment
                        )
                    )
                }
            }

            else -> return false
        }

        // Logged-in users go straight to routeMypage. Logged out, a notificationpermission link
        // equal to pendingUri is not sent to login again and is dropped only when the flag is set.
        // Otherwise login starts, and the link is stored and marked in handledUri.
        if (hostName == "notificationpermission" || hostName == "mypage" ) {
            if(loginSDKManager.authSession.isLoggedIn()) {
                routeMypage(uri, hostName)
                clearPendingDeepLink(uri)
            } else {
                if (pendingUri.value == uri && hostName == "notificationpermission") {
                    if (shouldCheckForAppSward) {
                        clearPendingDeepLink(uri)
                    }
                } else {
                    navigator.loginSDKManager.startLogin(
                        navigator.router, 3
                    )
                    deepLinkResumer.updateUri(uri, false)
                    setPendingUri(uri)
                }
            }
        }
        // Any other host is routed now: its link no longer waits, so the home's resume doesn't route it again.
        else clearPendingDeepLink(uri)
        return true
    }

    @VisibleForTesting
    public fun prefetchSecureUrl(url: String) {
        // Only http or https URLs whose host matches one of the allowed patterns are loaded; any
        // other URL is ignored.
        val allowedHostPatterns = AllowedHostPatterns.allowedHostPatterns
        val uri = Uri.parse(url)
        val host = uri.host ?: ""
        val result = if ((uri.scheme == "http" || uri.scheme == "https") && allowedHostPatterns.any { it.matches(host) }) {
            AllowedHostPatterns.SecurityLevel.SECURE
        } else {
            AllowedHostPatterns.SecurityLevel.NOT_SECURE
        }
        if (result == AllowedHostPatterns.SecurityLevel.SECURE) {
            // The load is posted to the main thread 100 ms later and runs only if the fragment in
            // front is then a WebViewBaseFragment; otherwise the URL is skipped without notice.
            Handler(Looper.getMainLooper()).postDelayed({
                (navigator.router.findHostChildFragment() as? WebViewBaseFragment)?.let { it.loadUrlInternal(it.createWebView(), url) }
            }, 100)
        }
    }

    /**
     * Tests whether a URL points at the favorite shop page, either directly or through the login
     * page's redirect_url.
     */
    object UrlMatchers {
        fun isCybeZaUrl(url: String): Boolean {
            val cybeZaUrl = "https://shop.example"
            val cybeZaRelative = "mypage/favorite/shop/"

            // The app-scheme forms are accepted by exact string match, with or without a trailing
            // slash.
            if (url == "example-app://mypage/favorite/shop" || url == "example-app://mypage/favorite/shop/") {
                return true
            }

            // Maps shop.example with path mypage/favorite/shop/ to the FAVORITE ordinal as the
            // match code; anything else gives NO_MATCH.
            val uriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
                addURI(cybeZaUrl.toUri().authority, cybeZaRelative, ShopTab.FAVORITE.ordinal)
            }

            val uri = url.toUri()
            val loginUrl = "https://shop.example/login".toUri()

            // Direct match
            if (uriMatcher.match(url.toUri()) == ShopTab.FAVORITE.ordinal) return true

            // Login page that redirects to the favorite shop page
            if (uri.authority == loginUrl.authority && uri.path == loginUrl.path) {
                val redirectUrl = uri.getQueryParameter("redirect_url").toString()
                return uriMatcher.match(redirectUrl.toUri()) == ShopTab.FAVORITE.ordinal
            }

            return false
        }
    }
}
