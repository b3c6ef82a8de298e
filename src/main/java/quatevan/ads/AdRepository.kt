package quatevan.ads

import android.content.Context
import android.webkit.WebView

/**
 * The Open Measurement session behind an [AdController].
 */
interface AdRepository {
    fun onAdLoaded()
    fun onImpression()
    fun onFinish()
    fun activate(context: Context)
    fun start(webView: WebView)
    fun setEnabled(enabled: Boolean)
    var omData: String
}
