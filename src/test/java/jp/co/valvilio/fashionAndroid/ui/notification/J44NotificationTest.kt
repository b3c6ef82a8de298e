/*
 * Starts the app logged in on the my-page deep link and taps the Notifications footer link of the
 * loaded page. It waits until a NotificationFragment is shown, then checks the URL its web view
 * loaded. Finally it calls the fragment's shouldOverrideUrlLoading directly with two links.
 */
package jp.co.valvilio.fashionAndroid.ui.notification

import android.net.Uri
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J44: my page's footer link "Notifications" opens the notifications screen on the news page; news pages stay, other links leave. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J44NotificationTest {

    @Test
    fun footerLinkOpensTheNewsPage() = MemberStart.loggedIn("example-app://mypage") { main, _, _ ->
        MemberStart.tap(MemberStart.footerLink(MemberStart.loadedMyPage(main), "Notifications"))
        // The next line's !! relies on this wait having seen the fragment shown.
        MemberStart.settle { MemberStart.shown<NotificationFragment>(main) != null }
        val fragment = MemberStart.shown<NotificationFragment>(main)!!

        val webView = fragment.binding.webView
        assertEquals("https://shop.example/info", shadowOf(webView).lastLoadedUrl)
        // A detail page under /info returns false and stays, while the item page on the next line,
        // outside /info, returns true.
        assertFalse(fragment.shouldOverrideUrlLoading(webView, Uri.parse("https://shop.example/info/detail?id=3")))
        assertTrue(fragment.shouldOverrideUrlLoading(webView, Uri.parse("https://shop.example/fashion/item/M001/")))
    }
}
