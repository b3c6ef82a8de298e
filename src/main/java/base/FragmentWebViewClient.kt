/*
 * Forwards the web view's page events to its fragment: whether the app handles a URL itself,
 * finished loads, and load errors to be logged.
 */
package base

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewFragment

/**
 * The web view screen's page client: URL routing, the loaded page and load errors of the main frame
 * go to the fragment.
 */
class FragmentWebViewClient(private val fragment: WebViewFragment) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean =
        fragment.shouldOverrideUrlLoading(view, request.url)

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.onPageLoaded(view, url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError) {
        // Only main-frame failures are logged; failures of subresources such as images or scripts
        // are dropped.
        if (request.isForMainFrame) {
            fragment.logWebError(error.errorCode, error.description?.toString(), request.url.toString())
        }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        // HTTP error responses are forwarded for every frame, and the request and the response may
        // both be null.
        fragment.logHttpError(request, errorResponse)
    }
}
