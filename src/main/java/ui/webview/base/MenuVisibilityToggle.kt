/*
 * Sets the visibility of the overflow menu item, but only on a WebViewType2Fragment while login is
 * pending and the value is non-null; otherwise nothing happens.
 */
package ui.webview.base

import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewFragment
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewType2Fragment

internal class MenuVisibilityToggle(private val fragment: WebViewFragment) : Function1<Boolean?, Unit> {
    override fun invoke(visible: Boolean?) {
        if (fragment is WebViewType2Fragment && visible != null && fragment.detailViewModel.isLoginPending)
            fragment.binding.toolbar.menu.findItem(R.id.overflow_menu)?.isVisible = visible
    }
}
