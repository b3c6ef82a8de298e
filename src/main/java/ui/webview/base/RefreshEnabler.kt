/*
 * Turns pull-to-refresh on or off for each non-null value; null leaves it unchanged.
 */
package ui.webview.base

import jp.co.valvilio.fashionAndroid.ui.webview.WebViewFragment

internal class RefreshEnabler(private val fragment: WebViewFragment) : Function1<Boolean?, Unit> {
    override fun invoke(enabled: Boolean?) {
        if (enabled != null) {
            fragment.binding.lottieRefreshLayout.isEnabled = enabled
        }
    }
}
