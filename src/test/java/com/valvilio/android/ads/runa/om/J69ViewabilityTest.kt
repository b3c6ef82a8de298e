/*
 * Drives OmSdkBridge through one banner session on a WebView: initialize, check it is available,
 * create a session tied to that WebView, then load and impression events, finish, and the same
 * events again.
 */
package com.valvilio.android.ads.runa.om

import android.app.Activity
import android.webkit.WebView
import com.valvilio.android.ads.runa.om.infrastructure.OmSdkBridge
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J69ViewabilityTest {

    /**
     * The WebView is built on a started Activity, so it has a real activity context for the
     * bridge.
     */
    private fun shownWebView(): WebView =
        WebView(Robolectric.buildActivity(Activity::class.java).setup().get())

    @Test
    fun bannerSessionMeasuresTheAdWebView() {
        val webView = shownWebView()
        val bridge = OmSdkBridge.Factory.create()

        assertTrue(bridge.initialize(webView.context, "SamplePartner", "1.11.1"))
        assertTrue(bridge.isAvailable())
        val session = bridge.createAdSession(webView)
        // The session keeps the very WebView it was created for.
        assertSame(webView, session.context.webView)
        bridge.loadAd()
        bridge.recordImpression()
        // once finished, the bridge drops the session: its events do nothing
        bridge.finishSession()
        bridge.loadAd()
        bridge.recordImpression()
    }
}
