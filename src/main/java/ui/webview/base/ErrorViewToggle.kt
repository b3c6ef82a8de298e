/*
 * Swaps the web view and the shared error layout: true shows the error and hides the page, false
 * does the reverse, and null changes nothing.
 */
package ui.webview.base

import android.view.View
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewFragment

internal class ErrorViewToggle(private val fragment: WebViewFragment) : Function1<Boolean?, Unit> {
    override fun invoke(showError: Boolean?) {
        if (showError != null) {
            fragment.binding.webView.visibility = if (showError) View.GONE else View.VISIBLE
            fragment.binding.commonErrorView.layout.visibility = if (showError) View.VISIBLE else View.GONE
        }
    }
}
