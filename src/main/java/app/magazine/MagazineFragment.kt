/*
 * Shows the magazine page inside the shared web view screen and decides which links stay in the
 * web view and which open elsewhere. onResume and visibility changes call loadMagazine. It either
 * uses a pending address left in webViewModel.htmlSource by shouldOverrideUrlLoading, takes the
 * magazine_url from the common setting, or starts a backend request. observeViewModel reacts to
 * detailViewModel.isMagazineAvailable: true starts a session only when the web view is hidden and
 * this page is the home parent's current child, and false raises isLoginRequired.
 */
package app.magazine

import analytics2.RatTracker
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.login3.CookieStorage
import androidx.lifecycle.Observer
import app.base.TrackingAction
import app.bindingadapter.AppConfig
import app.factory.openUrl
import app.factory.resetMarginsForView
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewFragment
import ui.webview.base.RakutenUrls as AppUrls
import ui.webview.base.CommonSettingLoadedHandler
import ui.webview.base.FetchMagazineUrlCoroutine
import ui.webview.base.SettingLoadErrorHandler

/**
 * Fragment to express the Magazine module of the app<br></br>
 */
class MagazineFragment : WebViewFragment() {

    override fun shouldOverrideUrlLoading(view: WebView?, uri: Uri): Boolean {
        val url = uri.toString()
        // Magazine links stay in the web view only while this page is visible. Returning false
        // lets the web view load them, and the stored address is what the next loadMagazine call
        // consumes.
        if (isVisible && AppUrls.isMagazineUrl(uri)) {
            webViewModel.htmlSource = url
            return false
        }
        // Login links stay in the web view whether or not the page is visible.
        if (AppUrls.isLoginUrl(url)) {
            webViewModel.htmlSource = url
            return false
        }
        // Every other link goes to openUrl, and returning true stops the web view from loading it.
        context?.openUrl(url)
        return true
    }

    /**
     * Reloads only when isWebViewHidden() holds; otherwise the call does nothing.
     */
    override fun reload() {
        if (isWebViewHidden()) {
            super.reload()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A null value is ignored, so only an explicit true or false triggers a session start or
        // the login flag.
        detailViewModel.isMagazineAvailable.observe(
            viewLifecycleOwner, Observer { magazineAvailable ->
            if (magazineAvailable != null) {
                if (magazineAvailable) {
                    val parentFragment = parentFragment
                    val isHomeTabFocused =
                        (parentFragment is HomeFragment) && parentFragment.currentChildFragment is MagazineFragment
                    if (isWebViewHidden() && isHomeTabFocused) {
                        initializeSession()
                    }
                } else {
                    detailViewModel.isLoginRequired.value = true
                }
            }
        })
    }

    /**
     * Loads the magazine url, requesting it from the backend when the common setting has none,
     * and sets the gender cookie.
     */
    fun loadMagazine() {
        // The gender cookie is set before either branch, so it is in place before
        // initializeSession runs below.
        val genderTrackingData = detailViewModel.loadSavedGender()
        genderTrackingData?.let { genderData ->
            CookieStorage.setGenderCookie(genderData)
        }
        if (webViewModel.htmlSource == null) {
            val viewModel = detailViewModel
            // A missing setting list or an empty magazine_url both yield "", which sends the flow
            // to the backend request.
            val magazineUrl = AppConfig.commonSetting?.setting?.firstOrNull()?.magazine_url ?: ""
            if (magazineUrl.isEmpty()) {
                viewModel.launchAsyncJob(
                    TrackingAction.CommonSetting2,
                    FetchMagazineUrlCoroutine(viewModel, null),
                    CommonSettingLoadedHandler(viewModel),
                    SettingLoadErrorHandler(viewModel)
                )
            } else {
                // Setting isMagazineAvailable to true lets the observer in observeViewModel decide
                // whether to start the session.
                viewModel.magazineUrl = AppConfig.commonSetting?.setting?.firstOrNull()?.magazine_url ?: ""
                viewModel.isMagazineAvailable.value = true
            }
        } else {
            // The pending address is used once and then cleared, so the next call falls back to
            // the common-setting path.
            detailViewModel.magazineUrl = webViewModel.htmlSource
            webViewModel.htmlSource = null
            initializeSession()
        }
    }

    override fun onResume() {
        super.onResume()
        val parentFragment = parentFragment
        if (parentFragment is HomeFragment) {
            // The top and middle views are mutually exclusive: exactly one is visible, chosen by
            // isTopVisible.
            binding.topView.visibility =
                if (parentFragment.homeViewModel.isTopVisible) View.VISIBLE else View.GONE
            binding.middleView.visibility =
                if (!parentFragment.homeViewModel.isTopVisible) View.VISIBLE else View.GONE
            parentFragment.updateMarginTop(false)
            // Loading happens only while isWebViewHidden() holds.
            if (isWebViewHidden()) {
                loadMagazine()
            }
        }

        // The tabs come back, and the page's bottom view (which the page's script may have hidden) with them.
        (activity as? MainActivity)?.setBottomBarShown(false, false)
        (activity as? MainActivity)?.let { binding.bottomView.visibility = it.bottomBar.visibility }

        // The name is read and then cleared, so it is attached to a single page-view event only.
        val navigationPageName = webViewModel.navigationPageName
        webViewModel.navigationPageName = null
        detailViewModel.ratSDKManager.trackPageWithGender(
            RatTracker.PageType.MAGAZINE,
            detailViewModel.loadSavedGender()?.gender,
            navigationPageName
        )
    }

    override fun handleBack() {
        // Back steps through the web history first and finishes the activity only from the first
        // page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            activity?.finish()
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // A new binding is inflated only when isWebViewHidden(); otherwise the existing one is reused.
        if (isWebViewHidden()) {
            binding = inflateBinding(inflater, container)
        }
        binding.toolbar.visibility = View.GONE
        binding.horizontalLine.root.visibility = View.GONE
        binding.commonErrorView.layout.resetMarginsForView()
        return binding.root
    }

    override fun onUserVisibilityChanged(visible: Boolean) {
        loadMagazine()
    }

    override fun onFragmentShown() {
        // The page returns to the top each time it is shown.
        binding.webView.scrollTo(0, 0)
    }
}
