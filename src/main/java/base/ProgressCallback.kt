package base

import android.webkit.WebView
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewFragment

/** The page's load progress (0-100) goes to the fragment's status, which drives its progress bar. */
class ProgressCallback(private val fragment: WebViewFragment, private val webView: WebView) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        if (fragment.isAdded && fragment.createWebView() === webView) {
            fragment.detailViewModel.statusCode.value = progress
        }
    }
}
