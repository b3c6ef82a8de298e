/*
 * Builds a native-display Open Measurement session for ad views. The constructor validates the
 * vendor parameters, fetches the OM SDK JS text, prepares the session context and configuration,
 * and activates Omid. Callers then call createAdSession, then createAdEvents and start, register
 * views, report load and impression, and finish. Calling an event method before its lateinit field
 * is set throws.
 */
package com.valvilio.android.ads.runa.om

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.valvilio.android.ads.runa.om.infrastructure.IOmNativeClient
import com.valvilio.android.ads.runa.om.infrastructure.UrlFetcher
import com.valvilio.android.ads.runa.om.model.OmNativeParameter
import adsession.AdEvents
import adsession.AdSession as b_2
import adsession.AdSessionConfiguration as c_2
import adsession.AdSessionContext as d_2
import adsession.ContextType as e_2
import adsession.CreativeType as f_2
import adsession.ImpressionType as h_2
import adsession.Owner as j_2
import adsession.Partner as k_2
import adsession.VerificationScriptResource as l_2
import omid.Omid
import kotlinx.coroutines.runBlocking

public class OpenMeasurementNativeClient(context: Context, params: OmNativeParameter) :
    IOmNativeClient {

    private lateinit var _adEvents: AdEvents

    private lateinit var _adSession: b_2

    private val _verificationScriptResources = ArrayList<l_2>()

    private var _partner: k_2

    private var _adSessionContext: d_2

    private var _adSessionConfiguration: c_2

    init {
        if (TextUtils.isEmpty("Acme")) throw IllegalArgumentException("Name is null or empty")
        if (TextUtils.isEmpty("1.4.0")) throw IllegalArgumentException("Version is null or empty")
        // Partner name and version are fixed here, not taken from params.
        _partner = k_2("Acme", "1.4.0")
        val vendorKey = params.vendorKey
        val vendorUrl = params.vendorUrl
        val vendorParameter = params.vendorParameter
        // A missing vendor key, URL or parameter string makes the constructor throw
        // IllegalArgumentException before anything is fetched.
        if (TextUtils.isEmpty(vendorKey)) throw IllegalArgumentException("VendorKey is null or empty")
        requireNotNull(vendorUrl) { "ResourceURL is null" }
        if (TextUtils.isEmpty(vendorParameter)) throw IllegalArgumentException("VerificationParameters is null or empty")
        _verificationScriptResources.add(l_2(vendorKey, vendorUrl, vendorParameter))
        // runBlocking blocks the constructing thread until the script text is downloaded.
        val omSdkJsFile = runBlocking { UrlFetcher.fetchText(params.scriptUrl) } as String
        requireNotNull(_partner) { "Partner is null" }
        requireNotNull(omSdkJsFile) { "OM SDK JS script content is null" }
        _adSessionContext = d_2(
            _partner,
            null,
            omSdkJsFile,
            _verificationScriptResources,
            "",
            e_2.NATIVE
        )
        // Impressions are owned by native code and video events by no one.
        val impressionOwner = j_2.NATIVE
        val videoEventsOwner = j_2.NONE
        _adSessionConfiguration = c_2.createAdSessionConfiguration(
            f_2.NATIVE_DISPLAY,
            h_2.BEGIN_TO_RENDER,
            impressionOwner,
            videoEventsOwner
        )

        // Activation runs last, so a constructor that throws earlier leaves Omid unactivated.
        Omid.activate(context)
    }


    /**
     * Needed before createAdEvents, start, register and finish, which all read _adSession.
     */
    override fun createAdSession() {
        _adSession = b_2.createAdSession(_adSessionConfiguration, _adSessionContext)
    }

    override fun createAdEvents() {
        _adEvents = AdEvents.createAdEvents(_adSession)
    }

    override fun start() {
        _adSession.start()
    }

    /**
     * Each registered view is also recorded in MeasuredViewRegistry, which holds it only weakly.
     */
    override fun register(view: View) {
        _adSession.registerAdView(view)
        // keep track of registered views
        MeasuredViewRegistry.addView(view)
    }

    /**
     * Requires createAdEvents to have run first.
     */
    override fun loadedAd() {
        _adEvents.loaded()
    }

    override fun impressionOccurred() {
        _adEvents.impressionOccurred()
    }

    override fun finish() {
        _adSession.finish()
    }
}
