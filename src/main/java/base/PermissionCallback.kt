package base

import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebView
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewFragment

/**
 * A page asking for a device resource (camera, microphone): granted for the page shown in this
 * screen's web view while the screen is attached, refused otherwise.
 */
class PermissionCallback(private val fragment: WebViewFragment, private val webView: WebView) : (PermissionRequest) -> Unit {
    override fun invoke(request: PermissionRequest) {
        if (fragment.isAdded && request.origin?.let { sameOrigin(it, webView.url) } == true) {
            request.grant(request.resources)
        } else {
            request.deny()
        }
    }

    private fun sameOrigin(origin: Uri, url: String?): Boolean {
        val page = Uri.parse(url ?: return false)
        return origin.scheme == page.scheme && origin.host == page.host && origin.port == page.port
    }
}
