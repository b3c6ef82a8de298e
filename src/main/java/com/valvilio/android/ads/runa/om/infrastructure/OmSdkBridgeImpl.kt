/*
 * Wraps the Omid measurement calls for one HTML display ad in a WebView and turns each failure
 * into an OmException subtype. initialize must succeed first, because it stores the partner and
 * activates Omid. createAdSession then builds and starts a session and keeps it with its AdEvents.
 * loadAd and recordImpression send events through that session, and finishSession ends it and
 * clears both fields.
 */
package com.valvilio.android.ads.runa.om.infrastructure

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import adsession.AdEvents
import adsession.AdSession
import adsession.AdSessionConfiguration
import adsession.AdSessionContext
import adsession.ContextType
import adsession.CreativeType
import adsession.ImpressionType
import adsession.Owner
import adsession.Partner
import omid.Omid

/** Implementation of [OmSdkBridge]. */
internal class OmSdkBridgeImpl : OmSdkBridge {
    /**
     * Set only when initialize gets past both checks; calling createAdSession before that fails on
     * access and comes out as CreateAdSessionException.
     */
    private lateinit var mPartner: Partner
    private var adSession: AdSession? = null
    private var adEvents: AdEvents? = null

    override fun createAdSession(webView: WebView): AdSession {
        try {
            val context = AdSessionContext(
                mPartner,
                webView,
                null,
                null,
                null,
                ContextType.HTML
            )

            val adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(
                CreativeType.HTML_DISPLAY,
                ImpressionType.BEGIN_TO_RENDER,
                Owner.NATIVE,
                Owner.NONE
            )

            return AdSession.createAdSession(adSessionConfiguration, context)
                .apply {
                    // Inside apply, this is the new session; the view is registered and both
                    // fields are set before start, so later loadAd and recordImpression calls
                    // reach this session.
                    registerAdView(webView)
                    adSession = this
                    adEvents = AdEvents.createAdEvents(this)
                    start()
                }
        } catch (e: Exception) {
            Log.e("OM SDK", "create Ad Session", e)
            throw OmException.CreateAdSessionException(
                resultMessage = "OMSDK failed to create ad session.",
                t = e
            )
        }
    }

    override fun loadAd() {
        try {
            // The ?. call does nothing when no session was created or the last one was finished.
            adEvents?.loaded()
        } catch (e: Exception) {
            throw OmException.LoadAdException(
                resultMessage = "OMSDK failed to load ad.",
                t = e
            )
        }
    }

    override fun recordImpression() {
        try {
            adEvents?.impressionOccurred()
        } catch (e: Exception) {
            throw OmException.ImpException(
                resultMessage = "OMSDK failed imp.",
                t = e
            )
        }
    }

    override fun finishSession() {
        try {
            adSession?.finish()
        } catch (e: Exception) {
            throw OmException.FinishException(
                resultMessage = "OMSDK failed finish.",
                t = e
            )
        } finally {
            // Runs whether finish succeeded or threw, so later event calls find no session either
            // way.
            adSession = null
            adEvents = null
        }
    }

    override fun isAvailable(): Boolean = Omid.isActive()
    override fun initialize(context: Context, partnerName: String, version: String): Boolean {
        return try {
            // An empty or null name makes require throw IllegalArgumentException, which the catch
            // below turns into false.
            require(!TextUtils.isEmpty(partnerName)) { "Name is null or empty" }
            require(!TextUtils.isEmpty(version)) { "Version is null or empty" }
            mPartner = Partner(partnerName, version)
            Omid.activate(context)
            // Returns Omid's own activation state instead of assuming activate worked.
            Omid.isActive()
        } catch (exception: Exception) {
            false
        }
    }
}
