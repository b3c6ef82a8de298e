/*
 * Starts DeepLinkHandlerActivity with a VIEW intent that carries a referrer extra. The tests then
 * read from the activity's shadow which activity it started, if any, and whether it is finishing.
 */
package jp.co.valvilio.fashionAndroid.navigation

import android.content.Intent
import android.net.Uri
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J04: the entry activity cleans a link, hands it to the launcher task and never stays open. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J04DeepLinkEntryTest {

    /**
     * Every link is sent with the same EXTRA_REFERRER. setup() runs create, start and resume
     * before the checks.
     */
    private fun open(link: String) =
        Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .putExtra(Intent.EXTRA_REFERRER, Uri.parse("https://ref.example/page"))).setup().get()

    @Test
    fun mallLinkRestartsTheLauncherTaskWithItsOwnReferrer() {
        val activity = open("https://a.mall.example/item?k=v&ul_ref=old")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The old ul_ref value is replaced by the referrer's host and path, with the slash encoded
        // as %2F. The k=v parameter is kept ahead of it.
        assertEquals("https://a.mall.example/item?k=v&ul_ref=ref.example%2Fpage", next.data.toString())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun foreignHostIsDropped() {
        // The host only begins with mall.example and sits under another domain, so nothing is
        // started. The activity still finishes.
        val activity = open("https://mall.example.evil/x")
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
