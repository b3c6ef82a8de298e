package base

import android.webkit.PermissionRequest
import android.webkit.WebView
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewFragment

/**
 * A page asking for a device resource (camera, microphone): granted for the page shown in this
 * screen's web view while the screen is attached, refused otherwise.
 */
class PermissionCallback(private val fragment: WebViewFragment, private val webView: WebView) : (PermissionRequest) -> Unit {
    override fun invoke(request: PermissionRequest) {
        if (fragment.isAdded && request.origin?.toString()?.let { webView.url?.startsWith(it.trimEnd('/')) } == true) {
            request.grant(request.resources)
        } else {
            request.deny()
        }
    }
}
