package jp.co.valvilio.fashionAndroid.ui.mypage.copyright

import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J47: my page's Copyright row opens the licence page that ships with the app, in its web view. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J47CopyrightTest {

    @Test
    fun copyrightRowShowsTheBundledLicencePage() = MemberStart.loggedIn { main, _, _ ->
        val page = MemberStart.myPageRow<CopyrightFragment>(main, "Copyright")
        // Lets the fragment issue its load before the shadow is read.
        MemberStart.settle(1_000)
        val loaded = shadowOf(page.binding.webView).lastLoadDataWithBaseURL
        assertEquals("text/html", loaded.mimeType)
        // The loaded data is the assertion's message, so a failure prints the page that was
        // loaded.
        assertTrue(loaded.data, loaded.data.contains("Open source licences"))
    }
}
