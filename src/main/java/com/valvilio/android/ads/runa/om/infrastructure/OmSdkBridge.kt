/*
 * Declares the operations the ad code uses for Omid measurement of an ad shown in a WebView, and a
 * Factory that returns the internal implementation so callers depend only on this interface.
 */
package com.valvilio.android.ads.runa.om.infrastructure

import android.content.Context
import android.webkit.WebView
import adsession.AdSession

interface OmSdkBridge {
    fun initialize(context: Context, partnerName: String, version: String): Boolean
    fun isAvailable(): Boolean
    fun createAdSession(webView: WebView): AdSession
    fun loadAd()
    fun recordImpression()
    fun finishSession()

    object Factory {
        /** Create OmSdkBridge instance. */
        @JvmStatic
        fun create(): OmSdkBridge = OmSdkBridgeImpl()
    }
}
