/*
 * Decides where each URL the web view tries to load should go: outside the app, into the same web
 * view, or to a new navigation destination. Subclasses name the destinations through
 * webDestinationId and appDestinationId, and navigateToNativeRoute and navigateToWeb push them
 * with the URL under the "url" key, only while the fragment is visible. bindViews reloads the page
 * unless the view is hidden or the subclass opts out, and reloadPage and onFragmentShown scroll
 * back to the top.
 */
package ui.webview.base

import ui.webview.base.RakutenUrls as WebUrls
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.bindingadapter.AppConfig
import app.databinding.WebViewBaseBinding
import app.factory.launchViewIntent
import app.search.SearchFilterViewModel
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewFragment
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewType3Fragment

abstract class BaseWebFragment : WebViewFragment() {

    private val searchFilterViewModel by activityViewModels<SearchFilterViewModel>()

    final override fun shouldOverrideUrlLoading(view: WebView?, url: Uri): Boolean {
        // Empty when there is no view or no current URL, so the previous-page check below cannot
        // match.
        val previousUrl = view?.url ?: ""

        val urlString = url.toString()
        return when {
            // Applies only while login is pending and the URL matches a configured open-browser
            // pattern; a missing config gives an empty pattern list.
            detailViewModel.isLoginPending && WebUrls.matchesUrlPatterns(urlString, ArrayList(AppConfig.openBrowser?.list?.map { it.url.toString() } ?: listOf()), settingRepository.isStaging()) -> {
                // Open the URL outside the web view, falling back to loading it here
                val launchUrl = if (WebUrls.isCartOrCommitUrl(urlString)) appendAdvertisingId(url.toString()) else urlString
                if (!requireContext().launchViewIntent(launchUrl)) {
                    view?.loadUrl(urlString)
                }
                true
            }
            // Cart and checkout pages stay in this web view, and returning true stops the default
            // load from also running.
            Regex("https://(.*?)order.example/rms/mall/bss/cartall(.*)").matches(urlString) || Regex("https://(.*?)checkout.example(.*)").matches(
                urlString
            ) -> {
                view?.loadUrl(urlString)
                true
            }
            (Regex("https://(.*?)checkout.example(.*)").matches(previousUrl) && Regex("^https:\\/\\/(stg.)?signin.example.*((\\/sso\\/authorize.*)|(\\/session\\/upgrade.*#\\/sign_in\\/password))\$").matches(
                urlString
            )) or (Regex("https://(.*?)checkout.example(.*)").matches(urlString) && this is WebViewType3Fragment) -> {
                navigateToNativeRoute(urlString)
                true
            }
            else -> navigateToNativeRoute(url.toString()) || navigateToWeb(url.toString()) || super.shouldOverrideUrlLoading(view, url)
        }
    }

    val viewModel: SearchFilterViewModel
        get() = searchFilterViewModel

    /** Where this page was opened from and whether it is shown as a modal: the screen's arguments. */
    data class WebData(val destinationId: String?, val isModal: Boolean)

    val webData: WebData
        get() = WebData(arguments?.getString("from_page"), arguments?.getBoolean("is_modal") ?: false)

    /**
     * Returns true even for a null URL or when the fragment is not visible.
     */
    open fun navigateToWeb(url: String?): Boolean {
        url?.let {
            if (isVisible) {
                findNavController().navigate(webDestinationId, Bundle().apply {
                    putString("url", it)
                })
            }
        }
        return true
    }

    /**
     * Returns false for URLs outside the cart flow or when the fragment is not visible, so the
     * caller goes on to navigateToWeb.
     */
    open fun navigateToNativeRoute(url: String?): Boolean {
        url?.let {
            if (isVisible && WebUrls.isCartFlowUrl(it)) {
                findNavController().navigate(appDestinationId, Bundle().apply {
                    putString("url", it)
                })
                return true
            }
        }
        return false
    }

    fun reloadPage() {
        binding.webView.reload()
        binding.webView.scrollTo(0, 0)
    }

    open val shouldReloadOnResume: Boolean
        get() = true
    final override fun bindViews() {
        super.bindViews()
        if (!isWebViewHidden() && shouldReloadOnResume) {
            reloadPage()
        }
    }

    abstract val webDestinationId: Int

    abstract val appDestinationId: Int

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Inflates a new binding only when isWebViewHidden() is true; otherwise the existing
        // binding's root is returned after the toolbar is set up.
        if (isWebViewHidden()) {
            binding = inflateBinding(inflater, container) as WebViewBaseBinding
        }
        setupToolbar()
        return binding.root
    }

    final override fun onFragmentShown() {
        binding.webView.scrollTo(0, 0)
    }
}
