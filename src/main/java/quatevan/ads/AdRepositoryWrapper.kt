/*
 * Adapts an AdRepository to the AdController interface by forwarding each call to a repository
 * method, often one with a differently named lifecycle hook. The ad id is the repository's omData
 * field, so loadUrl changes what getAdId later returns.
 */
package quatevan.ads

import android.content.Context
import android.webkit.WebView

internal class AdRepositoryWrapper(private val repository: AdRepository) : AdController {
    override fun getAdId(): String {
        return repository.omData
    }

    override fun start() {
        this.repository.onAdLoaded()
    }

    override fun stop() {
        this.repository.onImpression()
    }

    override fun destroy() {
        this.repository.onFinish()
    }

    override fun attach(context: Context) {
        this.repository.activate(context)
    }

    override fun setWebView(webView: WebView) {
        this.repository.start(webView)
    }

    override fun loadUrl(url: String) {
        // An empty url is ignored, so getAdId keeps returning the previous value.
        if (url.isNotEmpty()) {
            this.repository.omData = url
        }
    }

    override fun setEnabled(enabled: Boolean) {
        repository.setEnabled(enabled)
    }
}
