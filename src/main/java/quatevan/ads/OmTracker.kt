/*
 * Forwards ad lifecycle events to the OmClient from the factory. Each call goes through only while
 * both the local enabled flag and the global AdConfig.omEnabled are true; setEnabled changes only
 * the local flag, and events that arrive while it is off are dropped, not queued.
 */
package quatevan.ads

import android.content.Context
import android.webkit.WebView
import com.valvilio.android.ads.runa.om.OmClient

class OmTracker : AdRepository {

    private val omClient: OmClient = AdComponentFactories.OmClientFactory.getOmClient()
    private var enabled: Boolean = true

    /**
     * Re-evaluated on each access, so a change to AdConfig.omEnabled takes effect on the next
     * event.
     */
    private val isActive get() = enabled && AdConfig.omEnabled

    override fun onAdLoaded() {
        if (isActive)
            omClient.loadedAd()
    }

    override fun onImpression() {
        if (isActive)
            omClient.occurredImp()
    }

    override fun onFinish() {
        if (isActive)
            omClient.finish()
    }

    override fun activate(context: Context) {
        if (isActive)
            omClient.activate(context)
    }

    override fun start(webView: WebView) {
        if (isActive)
            omClient.start(webView)
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override var omData: String = ""

}
