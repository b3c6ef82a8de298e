/*
 * Shows the cart as a web page under a toolbar and keeps in-fragment navigation to cart pages.
 * navigateToWeb checks each url against a UriMatcher of cart paths and sends any other url to
 * openUrl, with tab_cart given as its origin. onResume clears the pending url and marks the cart
 * page as current for tracking.
 */
package jp.co.valvilio.fashionAndroid.ui.cart

import analytics2.RatTracker
import android.content.UriMatcher
import android.net.Uri
import android.view.WindowManager
import app.constants.ShopTab
import app.factory.openUrl
import jp.co.valvilio.fashionAndroid.R
import ui.webview.base.ToolbarWebFragment
import ui.webview.base.RakutenUrls as WebUrls

class CartFragment : ToolbarWebFragment() {

    override fun setupToolbar() {
        titleResId = R.string.toolbar_title_cart
        setupWindowInsets(binding.containerLayout, binding.toolbar)
        // ADJUST_RESIZE resizes the window when the soft keyboard opens, so page inputs stay
        // reachable.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.setupToolbar()
    }

    override val webDestinationId: Int
        get() = R.id.cart_page_menu

    override val appDestinationId: Int
        get() = R.id.action_cartFragment_self

    override fun navigateToWeb(url: String?): Boolean {
        if (url != null && isVisible) {
            WebUrls.allowedUrls
            // Every pattern maps to CART's ordinal. A * pattern matches exactly one further path
            // segment, so .../cart/abc matches but .../cart/abc/def does not.
            val basketMatcher = UriMatcher(UriMatcher.NO_MATCH)
            ShopTab.CART.let {
                basketMatcher.addURI("basket.shop.example", "rms/mall/bss/cart/", it.ordinal)
                basketMatcher.addURI("basket.shop.example", "rms/mall/bss/cart/*", it.ordinal)
                basketMatcher.addURI("basket.shop.example", "rms/mall/bss/cartempty/", it.ordinal)
                basketMatcher.addURI("basket.shop.example", "rms/mall/bss/cartempty/*", it.ordinal)
                basketMatcher.addURI("basket.shop.example", "rms/mall/bss/cartall/", it.ordinal)
                basketMatcher.addURI("basket.shop.example", "rms/mall/bss/cartall/*", it.ordinal)
            }

            val urlMatch = basketMatcher.match(Uri.parse(url))
            // NO_MATCH is -1 and never equals an ordinal. A url on another host is therefore
            // opened externally and returns true, while .../cartall/x falls through to false.
            if (urlMatch != ShopTab.CART.ordinal) {
                // Any url outside the cart pages is opened through the main activity
                context?.openUrl(url, fromPage = "CartFragment", fromTabViewResId = R.id.tab_cart)
                return true
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Reset the pending url on resume
        webViewModel.pendingUrl = null
        ratSDKManager.currentPage = RatTracker.PageType.CART_PAGE
    }
}
