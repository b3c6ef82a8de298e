package com.valvilio.android.ads.runa.om

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.google.android.gms.internal.measurement.X2_2
import com.valvilio.android.ads.runa.om.infrastructure.IOmNativeClient
import com.valvilio.android.ads.runa.om.infrastructure.UrlFetcher
import com.valvilio.android.ads.runa.om.model.OmNativeParameter
import i4.b_2
import i4.c_2
import i4.d_2
import i4.e_2
import i4.f_2
import i4.h_2
import i4.j_2
import i4.k_2
import i4.l_2
import kotlinx.coroutines.runBlocking

/**
 * The verification resource, session context and configuration are built in the constructor. The
 * session and its events are created later by explicit calls.
 */
public class OpenMeasurementNativeClient(context: Context, params: OmNativeParameter) :
    IOmNativeClient {

    /**
     * Set only by createAdEvents. Calling loadedAd or impressionOccurred before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _adEvents: i4.a_2

    /**
     * Set only by createAdSession, which must run before createAdEvents, start, register and
     * finish.
     */
    private lateinit var _adSession: b_2

    private val _verificationScriptResources = ArrayList<l_2>()

    private var _partner: k_2

    private var _adSessionContext: d_2

    private var _adSessionConfiguration: c_2

    init {
        if (TextUtils.isEmpty("Acme")) throw IllegalArgumentException("Name is null or empty")
        if (TextUtils.isEmpty("1.4.0")) throw IllegalArgumentException("Version is null or empty")
        _partner = k_2("Acme", "1.4.0")
        val vendorKey = params.vendorKey
        val vendorUrl = params.vendorUrl
        val vendorParameter = params.vendorParameter
        // An empty vendorKey or vendorParameter makes construction fail with
        // IllegalArgumentException.
        if (TextUtils.isEmpty(vendorKey)) throw IllegalArgumentException("VendorKey is null or empty")
        X2_2.a(vendorUrl, "ResourceURL is null")
        if (TextUtils.isEmpty(vendorParameter)) throw IllegalArgumentException("VerificationParameters is null or empty")
        // Each instance holds exactly one verification resource.
        _verificationScriptResources.add(l_2(vendorKey, vendorUrl, vendorParameter))
        // runBlocking holds the constructing thread until the script download completes.
        val omSdkJsFile = runBlocking { UrlFetcher.fetchText(params.scriptUrl) } as String
        X2_2.a(_partner, "Partner is null")
        X2_2.a(omSdkJsFile, "OM SDK JS script content is null")
        _adSessionContext = d_2(
            _partner,
            null,
            omSdkJsFile,
            _verificationScriptResources,
            "",
            e_2.NATIVE
        )
        val impressionOwner = j_2.NATIVE
        val videoEventsOwner = j_2.NONE
        _adSessionConfiguration = c_2.a(
            f_2.NATIVE_DISPLAY,
            h_2.BEGIN_TO_RENDER,
            impressionOwner,
            videoEventsOwner
        )

        // Reached only after every check and the fetch above have succeeded.
        h4.a_2.a(context)
    }


    override fun createAdSession() {
        _adSession = b_2.a(_adSessionConfiguration, _adSessionContext)
    }

    override fun createAdEvents() {
        _adEvents = i4.a_2.a(_adSession)
    }

    override fun start() {
        _adSession.d()
    }

    override fun register(view: View) {
        _adSession.c(view)
        // keep track of registered views
        MeasuredViewRegistry.addView(view)
    }

    override fun loadedAd() {
        _adEvents.c()
    }

    override fun impressionOccurred() {
        _adEvents.b()
    }

    override fun finish() {
        _adSession.b()
    }
}
