package com.valvilio.android.ads.runa.om

import android.app.Activity
import android.webkit.WebView
import adsession.ContextType
import adsession.CreativeType
import adsession.ImpressionType
import adsession.Owner
import com.valvilio.android.ads.runa.om.infrastructure.OmSdkBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J69ViewabilityTest {

    private fun shownWebView(): WebView =
        WebView(Robolectric.buildActivity(Activity::class.java).setup().get())

    @Test
    fun bannerSessionMeasuresTheAdWebView() {
        val webView = shownWebView()
        val bridge = OmSdkBridge.Factory.create()

        assertTrue(bridge.initialize(webView.context, "SamplePartner", "1.11.1"))
        val session = bridge.createAdSession(webView)
        bridge.loadAd()
        bridge.recordImpression()

        // An HTML display session on the ad's WebView, whose impression the app reports natively.
        assertSame(webView, session.context.webView)
        assertEquals(ContextType.HTML, session.context.contextType)
        assertEquals(CreativeType.HTML_DISPLAY, session.configuration.creativeType)
        assertEquals(ImpressionType.BEGIN_TO_RENDER, session.configuration.impressionType)
        assertEquals(Owner.NATIVE, session.configuration.impressionOwner)
    }
}
