/*
 * Adapts the OmSdkBridge to OmClient for WebView ads. activate hands the context, partner name and
 * version to the bridge. Every other call first checks isActive and then forwards to the matching
 * bridge step.
 */
package com.valvilio.android.ads.runa.om

import android.content.Context
import android.webkit.WebView
import com.valvilio.android.ads.runa.om.infrastructure.OmException
import com.valvilio.android.ads.runa.om.infrastructure.OmSdkBridge

public class OpenMeasurementClient(
    private val partnerName: String,
    private val version: String,
) : OmClient {

    private val iOmClient: OmSdkBridge = OmSdkBridge.Factory.create()

    override fun activate(context: Context) {
        iOmClient.initialize(context = context, partnerName = partnerName, version = version)
    }

    override fun start(webView: WebView) {
        // When the bridge reports itself unavailable, this and the other session calls return
        // without touching it.
        if (isActive.not()) return

        // Only this step's OmException subtype is caught and dropped; other exceptions reach the
        // caller.
        try {
            iOmClient.createAdSession(webView)
        } catch (exception: OmException.CreateAdSessionException) {
        }
    }

    override fun loadedAd() {
        if (isActive.not()) return

        try {
            iOmClient.loadAd()
        } catch (exception: OmException.LoadAdException) {
        }
    }

    override fun occurredImp() {
        if (isActive.not()) return

        try {
            iOmClient.recordImpression()
        } catch (exception: OmException.ImpException) {
        }
    }

    override fun finish() {
        if (isActive.not()) return

        try {
            iOmClient.finishSession()
        } catch (exception: OmException.FinishException) {
        }
    }

    /**
     * Asks the bridge on every read; nothing is cached.
     */
    override val isActive: Boolean get() = iOmClient.isAvailable()

    public companion object
}
