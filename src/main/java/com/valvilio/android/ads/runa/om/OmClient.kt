/*
 * Lifecycle for an open-measurement client: activate with a context, start on a WebView, report
 * load and impression, then finish.
 */
package com.valvilio.android.ads.runa.om

import android.content.Context
import android.webkit.WebView

public interface OmClient {
    public class Instance {
        public companion object {
            /**
             * Returns an OpenMeasurementClient, with sdkVersion as its version.
             */
            @JvmStatic
            public fun factory(partnerName: String, sdkVersion: String): OmClient =
                OpenMeasurementClient(partnerName = partnerName, version = sdkVersion)
        }
    }

    public fun activate(context: Context)
    public fun start(webView: WebView)
    public fun loadedAd()
    public fun occurredImp()
    public fun finish()
    public val isActive: Boolean
}
