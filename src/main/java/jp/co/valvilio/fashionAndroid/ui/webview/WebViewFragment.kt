/*
 * Hosts a page in a WebView for the web view screen and its subclasses. bindViews configures
 * settings, cookies, clients and script bridges, starts the login-data request when logged in, and
 * hooks up the retry, pull-to-refresh and toolbar controls. createContentView must run first,
 * because every other method reads the lateinit binding. initialize copies the navigation
 * arguments into detailViewModel, whose flags then steer bindViews. The error hooks set
 * isLoginRequired, which an observer registered in observeViewModel reacts to.
 */
package jp.co.valvilio.fashionAndroid.ui.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.lifecycle.Observer
import app.factory.hideAndResetAnimation
import app.factory.showAndPlayAnimation
import base.CustomViewCallback
import base.FileChooserCallback
import base.FragmentWebChromeClient
import base.FragmentWebViewClient
import base.MobileAppCallbacks
import base.PermissionCallback
import base.ProgressCallback
import app.base.TrackingAction
import app.base.WebInterfaceCallbacks
import app.base.WebViewBaseFragment
import com.adjust.sdk.webbridge.AdjustBridge
import app.constants.DeviceType
import app.databinding.WebViewBaseBinding
import jp.co.valvilio.fashionAndroid.BuildConfig
import jp.co.valvilio.fashionAndroid.R
import app.logging.AppLogger
import app.magazine.MagazineFragment
import mobileinterface.MobileAppWebInterface
import app.support.AppHelper
import app.webinterface.WebAppInterface
import ui.webview.base.ErrorViewToggle
import ui.webview.base.JsBridge
import ui.webview.base.LogErrorHandler
import ui.webview.base.MenuVisibilityToggle
import ui.webview.base.ProgressListener
import ui.webview.base.RefreshEnabler
import ui.webview.base.RequestPasswordCoroutine
import ui.webview.base.UrlReceivedHandler

open class WebViewFragment : WebViewBaseFragment() {

    /**
     * Assigned only in createContentView; reading it before then throws.
     */
    lateinit var binding: WebViewBaseBinding

    /**
     * Acts only when hosted by WebViewActivity: it reports RESULT_CANCELED with the activity's own
     * starting intent and finishes. In any other host it does nothing.
     */
    open fun closeScreen() {
        (activity as? WebViewActivity)?.let { activity ->
            activity.setResult(Activity.RESULT_CANCELED, activity.intent)
            activity.finish()
        }
    }

    // region Observe data
    open fun observeViewModel() {
        // Each observer is tied to viewLifecycleOwner, so it stops with the fragment's view;
        // bindViews calls this after the view exists.
        detailViewModel.apply {
            statusCode.observe(viewLifecycleOwner, Observer(ProgressListener(this@WebViewFragment)))
            isLoading.observe(viewLifecycleOwner, Observer(RefreshEnabler(this@WebViewFragment)))
            isLoginRequired.observe(viewLifecycleOwner, Observer(ErrorViewToggle(this@WebViewFragment)))
            isWebViewVisible.observe(viewLifecycleOwner, Observer(MenuVisibilityToggle(this@WebViewFragment)))
        }
    }
    // endregion

    // region Setup views
    open fun setupToolbar() {
        (activity as? WebViewActivity)?.let { activity ->
            activity.setSupportActionBar(binding.toolbar)
            activity.supportActionBar?.let { actionBar ->
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setHomeAsUpIndicator(R.drawable.ic_close_btn)
                actionBar.setDisplayShowTitleEnabled(false)
            }
        }
        // Needed for onCreateOptionsMenu to be called at all.
        setHasOptionsMenu(true)
    }

    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_close, menu)
        // WebViewType2Fragment keeps the menu but hides the close item.
        if (this is WebViewType2Fragment) {
            val closeItem = menu.findItem(R.id.menu_item_close)
            if (closeItem != null) {
                closeItem.isVisible = false
            }
        }
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_close -> closeScreen()
        }
        // Still defers to super after closing, so the return value is the base class's.
        return super.onOptionsItemSelected(item)
    }
    // endregion

    override fun handleBack() {
        (activity as? WebViewActivity)?.let {
            // Walks back through the page history first and closes only when there is none;
            // outside WebViewActivity the base handling applies.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                closeScreen()
            }
        } ?: super.handleBack()
    }

    final override fun onBeforeInit() {
        // When back is intercepted, the error view is hidden and the loading animation plays until
        // onCheckoutStart stops it; otherwise the animation is never shown.
        if (shouldInterceptBack()) {
            binding.commonErrorView.layout.visibility = View.GONE
            binding.lottieAnimation.animationView.showAndPlayAnimation()
        } else {
            binding.lottieAnimation.root.visibility = View.GONE
        }
    }

    final override fun onCheckoutStart() {
        if (shouldInterceptBack()) {
            binding.lottieAnimation.animationView.hideAndResetAnimation()
        }
    }

    @SuppressLint("CheckResult")
    override fun bindViews() {
        // region Setup WebView
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = true
            displayZoomControls = false

            val userAgentDefault = userAgentString
            val context = detailViewModel.app
            val displayMetrics = context.resources.displayMetrics
            val densityDpi = displayMetrics.densityDpi
            // Screen size in inches decides between tablet and phone
            val widthInches = displayMetrics.widthPixels.toDouble() / densityDpi
            val heightInches = displayMetrics.heightPixels.toDouble() / densityDpi
            val diagonalInches = Math.sqrt(
                Math.pow(heightInches.toDouble(), 2.0) + Math.pow(widthInches.toDouble(), 2.0)
            )
            val deviceType = if (diagonalInches >= 7.0) DeviceType.TABLET else DeviceType.PHONE
            val packageName = context.packageName
            val release = Build.VERSION.RELEASE
            // The default user agent is kept and extended with the package name, device type and
            // Android release, so pages receive all three with each request.
            userAgentString =
                userAgentDefault + " FashionApp-$packageName/3.6.1 (${deviceType.type}, Android $release)"

            allowFileAccess = true
            allowContentAccess = true
            mediaPlaybackRequiresUserGesture = false
        }
        AppLogger.log(binding.webView.settings.userAgentString)
        prepareWebView()
        // endregion

        // region Setup Cookies
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(binding.webView, true)
            // flush writes the cookie state to persistent storage.
            flush()
        }
        // endregion

        // General Web view client
        binding.webView.webViewClient = FragmentWebViewClient(this)

        // File upload web view client
        binding.webView.webChromeClient = FragmentWebChromeClient(
            requireContext(),
            (context as Activity).window,
            FileChooserCallback(this),
            ProgressCallback(this, binding.webView),
            PermissionCallback(this, binding.webView),
            CustomViewCallback(this)
        )

        // Web js interface
        val main = Looper.getMainLooper()
        // One callbacks object, given the main looper, backs both script interfaces below; the
        // second argument of each addJavascriptInterface is the name page scripts use to reach it.
        val webNavigator = WebInterfaceCallbacks(
            binding.webView, this, main
        )
        binding.webView.addJavascriptInterface(JsBridge(webNavigator), "WebViewJsInterface")
        binding.webView.addJavascriptInterface(WebAppInterface(webNavigator), "RakutenFashionAppWebInterface")

        // Mobile app js interface
        val mobileAppCallbacks = MobileAppCallbacks(this)
        binding.webView.addJavascriptInterface(
            MobileAppWebInterface(mobileAppCallbacks), "MobileAppWebInterface"
        )
        // Adjust Web Bridge Plugin
        AdjustBridge.setWebView(binding.webView)

        // Observe data
        observeViewModel()

        // Request login data when logged in
        if (loginSDKManager.isLoggedIn()) {
            // Runs only for a logged-in user: RequestPasswordCoroutine, UrlReceivedHandler and
            // LogErrorHandler are passed to the job under the FingerprintPassword tracking action.
            detailViewModel.launchAsyncJob(
                TrackingAction.FingerprintPassword,
                RequestPasswordCoroutine(detailViewModel),
                UrlReceivedHandler(detailViewModel),
                LogErrorHandler,
            )
        }

        // Skipped for Magazine Fragment
        if (this !is MagazineFragment) {
            initializeSession()
        }

        // Setup Toolbar
        if (detailViewModel.isPasswordRequested) {
            // isPasswordRequested comes from the enable_tool_bar argument read in initialize, so
            // the toolbar is set up only when the caller passed true.
            setupToolbar()
        }

        // WebViewActivity has no bottom tabs to leave room for
        if (activity is WebViewActivity) {
            binding.bottomView.visibility = View.GONE
        }

        // Handle action for retry button
        binding.commonErrorView.retryButton.setOnClickListener {
            if (loginSDKManager.isLoggedIn()) {
                detailViewModel.launchAsyncJob(
                    TrackingAction.FingerprintPassword,
                    RequestPasswordCoroutine(detailViewModel),
                    UrlReceivedHandler(detailViewModel),
                    LogErrorHandler,
                )
                // When logged in, the login-data job is relaunched and the current load stopped;
                // when logged out, the error flag is cleared and the page reloaded.
                binding.webView.stopLoading()
            } else {
                // As the pull's load does: the page shows again unless this load fails too
                detailViewModel.isLoginRequired.value = false
                binding.webView.reload()
            }
        }

        // Bind Pull to refresh action to reload the web view
        bindRefreshLayout(binding.lottieRefreshLayout) {
            // Pull-to-refresh always loads magazineUrl, the url argument, rather than the page
            // currently shown, and clears isLoginPending first.
            detailViewModel.isLoginPending = false
            loadUrlInternal(binding.webView, detailViewModel.magazineUrl)
        }

        // Handle action for back button
        binding.toolbar.setNavigationOnClickListener {
            handleBack()
        }
    }

    /** Lets the page be inspected from a desktop browser in debug builds only. */
    private fun prepareWebView() {
        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun onInitialize() {
        // Does not do anything
    }

    /**
     * Requires createContentView to have run, since the view comes from the binding.
     */
    final override fun createWebView(): WebView {
        return binding.webView
    }

    override fun initialize(savedInstanceState: Bundle?) {
        val arguments = arguments
        detailViewModel.magazineUrl = arguments?.getString("url")
        detailViewModel.secondaryUrl = arguments?.getString("from_page")
        // The value is -1 only when there are no arguments at all; a bundle without this key gives
        // 0, Bundle.getInt's default.
        detailViewModel.selectedPos = arguments?.getInt("from_bottom_tab_id") ?: -1
        detailViewModel.isPasswordRequested = arguments?.getBoolean("enable_tool_bar") ?: false
    }

    final override fun logWebError(errorCode: Int, description: String?, failingUrl: String?) {
        // Setting isLoginRequired reaches the ErrorViewToggle observer, and the error message is
        // shown with -1 as its code.
        detailViewModel.isLoginRequired.value = true
        AppHelper.showErrorMessage(context, binding.commonErrorView.layout, -1)
    }

    final override fun onPageLoaded(view: WebView?, url: String?) {
        // Resets the pull-to-refresh layout before the base handling of the finished page.
        binding.lottieRefreshLayout.reset()
        super.onPageLoaded(view, url)
    }

    final override fun logHttpError(request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        // Only a failure of the exact magazineUrl counts; errors for any other request, such as
        // page resources, are ignored here.
        if (detailViewModel.magazineUrl == request?.url.toString()) {
            detailViewModel.isLoginRequired.value = true
            AppHelper.showErrorMessage(context, binding.commonErrorView.layout, errorResponse?.statusCode)
        }
    }

    final override fun getLayoutId(): Int {
        return R.layout.fragment_web_view
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        // The inflated binding is cast to WebViewBaseBinding and kept for every other method.
        binding = (inflateBinding(inflater, parent) as WebViewBaseBinding)
        return binding.root
    }
}
