/*
 * Base for fragments that host a web view. For each navigation it decides whether a URL loads in
 * the page, is handed to another app or switches tabs, and it prepares session cookies before the
 * first load. initializeSession runs onBeforeInit and seeds the advertising id. It then checks the
 * access token for a signed-in member or restores a guest cart, and finally calls reload, which
 * builds a view through createWebView and loads detailViewModel.magazineUrl through
 * loadUrlInternal. onPageLoaded may start an auto sign-in dialog, in-app review and an event log,
 * then recomputes refresh state from the same magazineUrl.
 */
package app.base

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import app.main.MainViewModel
import app.login3.AutoSignInHelper
import app.login3.CookieStorage
import app.login3.UidCookieInjector
import app.bindingadapter.ResultUtils
import app.provider.ProxyPreferences
import app.util.AppPreferences
import app.session.GuestCartSession
import app.factory.isFragmentAlive
import app.factory.launchViewIntent
import app.constants.SnsAppPackage
import app.logging.AppLogger
import app.review.ReviewTrigger
import app.inappreview.InAppReviewManager
import app.rat.ReviewEventTracker
import app.braze.BrazeEvent
import ui.webview.base.RakutenUrls
import ui.webview.base.WebViewViewModel
import java.net.URISyntaxException
import java.util.regex.Pattern
import javax.inject.Inject
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewType2Fragment

abstract class WebViewBaseFragment : RefreshableFragment() {

    /**
     * Read only for isStaging, which switches the pattern set used when matching never-open URLs.
     */
    @Inject
    lateinit var settingRepository: ProxyPreferences

    @Inject
    lateinit var cookieStorage: CookieStorage

    /**
     * Its shared preferences supply the stored advertising id that appendAdvertisingId adds to
     * cart and commit URLs.
     */
    @Inject
    lateinit var advertisingManager: AppPreferences

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Never assigned in this class; filePickerLauncher delivers the chooser result to whatever
     * callback is stored here.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Activity-scoped, so pendingMagazinePath set here is visible to other fragments of the same
     * activity.
     */
    val webViewModel: MainViewModel by activityViewModels()

    /**
     * Fragment-scoped and built with the injected factory, so it must not be read before the init
     * block has injected it.
     */
    val detailViewModel: WebViewViewModel by viewModels { factory }

    private var pendingRequestCode: Int? = null

    /**
     * Registered as a property initializer, during construction, as the Activity Result API
     * requires. An OK result is parsed into the chosen URIs. Any other result code sends null,
     * which cancels the page's pending file request.
     */
    val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                filePathCallback?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
                )
            } else {
                filePathCallback?.onReceiveValue(null)
            }
        }

    init {
        // Injection runs in the constructor, before any lateinit field or detailViewModel's
        // factory is read.
        FashionApp.appComponent.inject(this)
    }

    /**
     * reload calls this each time and loads into the view it returns.
     */
    abstract fun createWebView(): WebView

    /**
     * Falls back to "0" when the key is missing or holds null, so with nothing stored the URL
     * still gets an id of "0".
     */
    fun appendAdvertisingId(url: String): String {
        return RakutenUrls.addGrp15Params(
            url,
            advertisingManager.sharedPreferences.getString("key_advertising_id", "0") ?: "0"
        )
    }

    // Handles intent:, market: and other external URIs
    open fun handleExternalScheme(uri: Uri): Boolean {
        // While the fragment is not visible every URI is reported as not handled, and nothing is
        // launched.
        if (!isVisible) return false

        val scheme = uri.scheme
        if (scheme != null) {
            when (scheme) {
                "intent" -> {
                    return try {
                        // Adding BROWSABLE and clearing component and selector makes resolution
                        // pick only activities that accept browsable intents, never a component
                        // named inside the URI.
                        val intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null

                        intent?.let {
                            val resolved = context?.packageManager?.resolveActivity(
                                it, PackageManager.MATCH_DEFAULT_ONLY
                            )
                            if (resolved != null) {
                                startActivity(it)
                            } else {
                                // With no matching activity, the store page for the intent's
                                // package is opened instead; a missing store app is only logged.
                                val fallbackUri =
                                    "market://details?id=${it.`package`}".toUri()
                                try {
                                    startActivity(Intent(Intent.ACTION_VIEW, fallbackUri))
                                } catch (e: ActivityNotFoundException) {
                                    AppLogger.e(e.localizedMessage)
                                }
                            }
                            // True whether the app, the store or neither opened, so an intent: URI
                            // is always reported as handled.
                            true
                        } ?: false
                    } catch (e: URISyntaxException) {
                        // A malformed intent: URI is logged and reported as not handled.
                        AppLogger.e(e.localizedMessage)
                        false
                    }
                }

                "market" -> {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: ActivityNotFoundException) {
                        AppLogger.e(e.localizedMessage)
                    }
                    // Reported as handled even when no app could open the market: URI.
                    return true
                }
            }
        }

        // A magazine URL is stored whole in the activity-scoped view model, and MainActivity's
        // navigator is asked for tab 1; other hosts get nothing.
        if (with(RakutenUrls) { uri.isMagazineUrl() }) {
            webViewModel.pendingMagazinePath = uri.toString()
            (activity as? MainActivity)?.run {
                appNavigator.navigateToTab(1)
            }
        } else {
            // Any other URI opens in an outside app only when its default handler's package equals
            // one of the SnsAppPackage entries; otherwise nothing starts.
            val externalAppIntent = Intent(Intent.ACTION_VIEW, uri)
            val resolveInfo = context?.packageManager?.resolveActivity(
                externalAppIntent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            resolveInfo?.activityInfo?.packageName?.let { pkgName ->
                SnsAppPackage.entries.find { it.packageName == pkgName }?.let {
                    startActivity(externalAppIntent)
                }
            }
        }
        // Every path that reaches here reports the URI as not handled, even after an outside app
        // was started.
        return false
    }

    open fun shouldOverrideUrlLoading(
        view: WebView?,
        uri: Uri
    ): Boolean {
        val url = uri.toString()

        // Cart and commit URLs are always reported as handled. When visible, the page reloads the
        // URL with the advertising id added, and that form becomes magazineUrl; when hidden,
        // nothing loads.
        return if (RakutenUrls.isCartOrCommitUrl(url)) {
            if (isVisible) {
                detailViewModel.magazineUrl = appendAdvertisingId(url)
                detailViewModel.magazineUrl?.let { view?.loadUrl(it) }
            }
            true
        } else handleExternalScheme(uri)
    }

    fun loadUrlInternal(webView: WebView, url: String?) {
        // Does nothing unless the fragment is added and url is non-null; isLoginRequired is reset
        // before the null check.
        if (isAdded) {
            detailViewModel.isLoginRequired.value = false
            if (url != null) {
                // Only cart and commit URLs replace magazineUrl, always in their id-appended form;
                // other URLs leave it unchanged.
                url.takeIf { RakutenUrls.isCartOrCommitUrl(url = it) }?.let { rawUrl ->
                    detailViewModel.magazineUrl = appendAdvertisingId(url = rawUrl)
                }

                // onPageLoaded sets isPasswordRequested, so the never-open list is consulted only
                // after a page of this view model has finished loading.
                if (detailViewModel.isPasswordRequested) {
                    val neverOpenUrls =
                        ResultUtils.openBrowser?.list?.map { it.url.toString() } ?: emptyList()
                    if (RakutenUrls.matchesUrlPatterns(url, ArrayList(neverOpenUrls), settingRepository.isStaging())) {
                        val finalUrl = if (RakutenUrls.isCartOrCommitUrl(url)) {
                            appendAdvertisingId(url)
                        } else {
                            url
                        }

                        // Falls back to the WebView when no app can open the URL
                        if (!requireContext().launchViewIntent(finalUrl)) {
                            webView.loadUrl(url)
                        }
                        // Skips the plain load below, so a URL handed to another app is not also
                        // shown in the page.
                        return
                    }
                }

                webView.loadUrl(url)
            }
        }
    }

    open fun reload() {
        val webViewInstance = createWebView()
        // A null magazineUrl loads nothing, but loadUrlInternal still resets isLoginRequired.
        val urlToLoad = detailViewModel.magazineUrl
        loadUrlInternal(webView = webViewInstance, url = urlToLoad)
    }

    open fun onBeforeInit() {}

    fun initializeSession() {
        // The subclass hook runs first, and the advertising id fetch with the cookie injector
        // comes before any reload.
        onBeforeInit()
        val storage = cookieStorage
        val cookieInjector = UidCookieInjector(storage, context)
        storage.sessionRepository.fetchAdvertisingId(cookieInjector)
        if (loginSDKManager.authSession.isLoggedIn) {
            // With no activity attached, a signed-in member gets no reload at all.
            activity?.let { activityContext ->
                val manager = tokenManager
                val onTokenChecked: (Boolean) -> Unit = { reload() }
                // The token is requested only when auth cookies are missing; with cookies present
                // the page reloads at once.
                if (loginSDKManager.authSession.isLoggedIn && !CookieStorage.hasAuthCookies()) {
                    // The token request checks the session; the page reloads either way.
                    manager.requestAccessToken(true, { onTokenChecked(true) }, { onTokenChecked(false) })
                    return
                }
                onTokenChecked(true)
            }
        } else {
            // A guest cart is restored only when hasRzCookie reports false; the guest page reloads
            // in both cases.
            if (!CookieStorage.hasRzCookie()) {
                GuestCartSession.restoreGuestCart(cookieStorage, preferenceUtils)
            }
            reload()
        }
    }

    /**
     * The screen's state: not held behind a web view page (BaseFragment.isWebViewVisible), so it inflates and
     * loads anew; otherwise it keeps its binding and page.
     */
    open fun isWebViewHidden(): Boolean = !isWebViewVisible()

    open fun onPageLoaded(view: WebView?, url: String?) {
        // The hook and isPasswordRequested run on every finished page, even while hidden; the rest
        // needs visibility and a non-null view.
        onCheckoutStart()
        detailViewModel.isPasswordRequested = true
        if (!isVisible) return
        view?.run {
            val urlStr: String = url.toString()
            AppLogger.d("checkout: url is $urlStr")
            // True for the basket pages whose path continues with morderfrom or mrelogin on the
            // matched hosts.
            val extractOrderId =
                Regex("""https://(t[s|2|3]?\.)?sp.basket.step.shop.example/rms/mall/bss/(morderfrom|mrelogin).*""")
                    .matches(urlStr)
            // True for sign-in or password-upgrade pages on the login hosts; it is also handed to
            // AutoSignInHelper.
            val queryParametersExtracted =
                Regex("""^https:\/\/(stg.)?login.account.shopaccount.example.*((\/sso\/authorize.*#\/sign_in(!(\/auto_1|\/auto_2)|(\/password)?))|(\/session\/upgrade.*#\/sign_in\/password))$""")
                    .matches(urlStr)
            val authSession = loginSDKManager.authSession
            // Auto sign-in is allowed for a signed-in member whose password the account store holds.
            val canAutoSignIn = authSession.isLoggedIn() &&
                    runCatching { authSession.getTokenStore().getPassword(authSession.getLoginService().userId) }.getOrNull() != null &&
                    !AutoSignInHelper.isSigningIn &&
                    !AutoSignInHelper.loginInProgress &&
                    (extractOrderId || queryParametersExtracted)
            if (canAutoSignIn) {
                loginSDKManager.authSession.getLoginService().userId?.let { loginEmail ->
                    detailViewModel.urlLiveData.value?.let { loginUrl ->
                        val autoSignInHelper = AutoSignInHelper(
                            this@WebViewBaseFragment,
                            context,
                            this,
                            loginEmail,
                            loginUrl,
                            queryParametersExtracted
                        )
                        // Nothing is shown unless the fragment is alive and its context is an
                        // activity that is neither finishing nor destroyed.
                        if (this@WebViewBaseFragment.isFragmentAlive()) {
                            val hostActivity = context as? Activity
                            // Shows the password dialog only while the host activity is usable
                            if (hostActivity != null && !hostActivity.isFinishing &&
                                !hostActivity.isDestroyed && !hostActivity.fragmentManager.isDestroyed
                            ) {
                                // Set before the dialog shows, so later page loads fail
                                // canAutoSignIn until the flag is cleared.
                                AutoSignInHelper.loginInProgress = true
                                val title = context.getText(2132017330)
                                val message = context.getText(2132017329)
                                val bundle = Bundle()
                                if (title != null) {
                                    bundle.putCharSequence("title", title)
                                }
                                if (message != null) {
                                    bundle.putCharSequence("message", message)
                                }
                                val dialog = jp.co.valvilio.sdtd.user.ui.a_2()
                                dialog.arguments = bundle
                                dialog.r = autoSignInHelper.dialogListener
                                dialog.u(parentFragmentManager, context.getString(2132017330))
                            }
                        }
                    }
                }
            }
            // True for the basket commit pages; review objects are built afresh on each qualifying
            // load.
            val queryParametersExtractedForReview =
                Regex("""https://(t[s|2|3]?\.)?sp.basket.step.shop.example/rms/mall/bss/(commit|mcommit).*""")
                    .matches(url.toString())
            if (queryParametersExtractedForReview || ReviewTrigger.PURCHASE_COMPLETE == null) {
                val reviewTracker = ReviewEventTracker(ratSDKManager)
                val reviewManager = InAppReviewManager(requireContext(), reviewTracker)
                detailViewModel.showInAppReview(reviewManager)
            }
            val viewModel = detailViewModel
            // find() matches anywhere in the URL, and a signed-in member is required before the
            // delivery-alert sign-up event is logged.
            if (Pattern.compile("https://fashion.shop.example/item/stockrequest/complete/*")
                    .matcher(url.toString()).find() &&
                viewModel.loginSDKManager.authSession.isLoggedIn
            ) {
                viewModel.brazeServiceManager.logEvent(BrazeEvent.DeliveryAlertSignUp)
            }
            // Runs last so refresh state reflects magazineUrl after this page's handling.
            updateRefreshState()
        }
    }

    /**
     * Called at the start of every onPageLoaded, whether or not the fragment is visible.
     */
    open fun onCheckoutStart() {}

    open fun shouldInterceptBack(): Boolean {
        return false
    }

    open fun logWebError(
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        // Writes one Crashlytics log line joined by " & "; nulls print as text, so code 404 with
        // no description and no URL gives "404 & null & null".
        Firebase.crashlytics.log("$errorCode & $description & $failingUrl")
    }

    open fun logHttpError(
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // A null response gives "null & null & <url>", so the request URL is still recorded.
        Firebase.crashlytics.log(
            "${errorResponse?.statusCode} & ${errorResponse?.reasonPhrase} & ${request?.url}"
        )
    }

    fun updateRefreshState() {
        // A host that is not MainActivity leaves isWebViewVisible unchanged.
        val host: FragmentHostActivity = activity as? MainActivity ?: return
        // True only when the host's current child is WebViewType2Fragment and magazineUrl, or ""
        // if null, passes the check for some allowed URL. The check passes by containment, by
        // prefix for login URLs, or by the sign-in regex. The regex ignores allowedUrl, so it
        // decides alone whenever the list is non-empty; an empty list always gives false.
        detailViewModel.isWebViewVisible.value = host.findHostChildFragment() is WebViewType2Fragment &&
                RakutenUrls.allowedUrls.any { allowedUrl ->
                    val currentUrl = detailViewModel.magazineUrl ?: ""
                    currentUrl.contains(other = allowedUrl) ||
                            (RakutenUrls.isLoginUrl(currentUrl) && currentUrl.startsWith(allowedUrl)) ||
                            Regex("""^https:\/\/(stg.)?login.account.shopaccount.example.*((\/sso\/authorize.*)|(\/session\/upgrade.*#\/sign_in\/password))$""")
                                .matches(currentUrl)
                }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
