package quatevan.ads

import android.content.Context
import android.webkit.WebView

/**
 * Forwards AdController calls to the repository.
 */
internal class AdRepositoryWrapper(private val repository: AdRepository) : AdController {
    override fun getAdId(): String {
        return repository.getAdId()
    }

    override fun start() {
        this.repository.start()
    }

    override fun stop() {
        this.repository.stop()
    }

    override fun destroy() {
        this.repository.destroy()
    }

    override fun attach(context: Context) {
        this.repository.attach(context)
    }

    override fun setWebView(webView: WebView) {
        this.repository.setWebView(webView)
    }

    override fun loadUrl(url: String) {
        // An empty url never reaches the repository, but a blank, non-empty one does.
        if (url.isNotEmpty()) {
            this.repository.loadUrl(url)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        repository.setEnabled(enabled)
    }
}
