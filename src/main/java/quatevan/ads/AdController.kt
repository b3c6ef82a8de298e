package quatevan.ads

import android.content.Context
import android.webkit.WebView

/**
 * Measures one banner's viewability: opened with a context, started on the ad's web view, stopped
 * once shown, destroyed with the view.
 */
internal interface AdController {
    fun getAdId(): String
    fun start()
    fun stop()
    fun destroy()
    fun attach(context: Context)
    fun setWebView(webView: WebView)
    fun loadUrl(url: String)
    fun setEnabled(enabled: Boolean)
}
