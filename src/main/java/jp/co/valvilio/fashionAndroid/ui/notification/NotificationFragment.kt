/*
 * Shows notification content in a toolbar web view. onCreate reads the restock flag from the
 * arguments. initialize then picks the start URL: a custom URL argument comes first, then the
 * restock request page, then the shop info page. navigateToWeb keeps some shop pages and login
 * URLs inside this web view and hands other links to openUrl. Back presses step through the web
 * history while there is any.
 */
package jp.co.valvilio.fashionAndroid.ui.notification

import analytics2.RatTracker
import android.os.Bundle
import app.constants.NavigationTab
import app.factory.consumeString
import app.factory.openUrl
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import ui.webview.base.ToolbarWebFragment
import ui.webview.base.RakutenUrls as WebUrls

class NotificationFragment : ToolbarWebFragment() {

    /**
     * Stays false unless the arguments carry the restock key as true.
     */
    private var isRestockItem: Boolean = false

    override val webDestinationId: Int
        get() = R.id.nav_host_notification

    override val appDestinationId: Int
        get() = 2131361887

    override fun initialize(savedInstanceState: Bundle?) {
        // get the custom url first, if not exist then the restock url when opened for a restock item
        detailViewModel.magazineUrl = arguments?.consumeString("NOTIFICATION_FRAGMENT_CUSTOM_URL")
            ?: if (isRestockItem) {
                WebUrls.restockRequestInfoUrl()
            } else {
                "https://shop.example/info"
            }
    }

    override fun onPostActivityCreated() {
        super.onPostActivityCreated()
        (activity as? MainActivity)?.selectBottomTab(NavigationTab.HOME)

    }

    /**
     * Back is taken by the web view only while it has history to go back to.
     */
    override fun shouldInterceptBack(): Boolean = binding.webView.canGoBack()

    override fun setupToolbar() {
        val appCompatActivity = activity as? MainActivity

        appCompatActivity?.let {
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.let { ab ->
                ab.setDisplayHomeAsUpEnabled(true)
                ab.setHomeAsUpIndicator(R.drawable.icon_category_root_back)
                ab.setTitle(R.string.notification)
            }
        }
        setHasOptionsMenu(false)

        applyWindowInsets(binding.containerLayout, binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Returning false lets the web view load the URL itself; returning true means the link was
     * passed to openUrl.
     */
    override fun navigateToWeb(url: String?): Boolean = when {
        // A null URL, or a fragment that isn't visible, is never passed on.
        url == null || !isVisible -> false
        // pages that stay in this web view
        url.startsWith("https://shop.example/info", false) -> false
        url.startsWith("https://shop.example/announce", false) -> false
        url.startsWith("https://shop.example/login", false) -> false
        url.startsWith("https://shop.example/cm/idlogin/auth", false) -> false
        // don't redirect to MainActivity if it's a login URL
        WebUrls.isLoginUrl(url) -> false
        WebUrls.isLoginUrl(url) -> false
        else -> {
            // If context is null, nothing is opened but the method still returns true.
            context?.let {
                it.openUrl(url, webDestinationId, appDestinationId, "NotificationFragment", R.id.navigation_notification)
            }
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Missing arguments or a missing key both give false.
        isRestockItem = arguments?.getBoolean("key_item_restock") ?: false
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Sets the tracker's current page to NOTIFICATION each time the fragment resumes.
        ratSDKManager.apply { currentPage = RatTracker.PageType.NOTIFICATION }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
