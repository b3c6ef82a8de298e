/*
 * Checks the in-app review prompt by driving the Cart tab's web view through page-finished
 * callbacks. After opening the tab, the test takes the host from the cart page's URL and calls the
 * web view client directly. The cart page itself shows no dialog, while a commit done page shows
 * an InAppReviewDialog. The dialog's call-to-action button closes it and starts the Play Store
 * details page for the app's package. A later purchase page shows no prompt.
 */
package app.review

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import app.home.HomeBoot
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.Screen
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.cart.CartFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J48: a purchase finished on the cart's page (the Cart tab's web view) asks for a review once; "rate" opens the store. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J48InAppReviewTest {

    @Test
    fun purchaseCommitPageShowsTheReviewPromptOnce() = HomeBoot.home { activity, _, _ ->
        activity.bottomBar.findViewById<View>(R.id.cart_page_menu)!!.performClick()
        HomeBoot.settle({ MemberStart.shown<CartFragment>(activity) != null })
        val webView: WebView = MemberStart.shown<CartFragment>(activity)!!.binding.webView
        // The test calls the client to report finished pages, without the web view loading
        // anything.
        val client = shadowOf(webView).webViewClient
        // the purchase pages are on the host of the cart's page
        val cart = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals("/rms/mall/bss/cartall/", cart.path)

        client.onPageFinished(webView, cart.toString())
        // The cart page is not a purchase end page, so no dialog may exist yet.
        assertNull(ShadowDialog.getLatestDialog())

        client.onPageFinished(webView, "https://${cart.host}/rms/mall/bss/commit/done")
        // Idling the main looper runs any work the callback posted before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = ShadowDialog.getLatestDialog() as InAppReviewDialog
        assertTrue(prompt.isShowing)
        // The call-to-action and secondary buttons must not overlap on screen.
        Screen.assertNoOverlap(listOf(R.id.cta_button, R.id.secondary_button).map { prompt.findViewById<View>(it)!! })
        prompt.findViewById<android.widget.Button>(R.id.cta_button)!!.performClick()
        assertFalse(prompt.isShowing)
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}",
            shadowOf(activity).nextStartedActivity.dataString)

        // asked once: the next purchase shows no prompt
        ShadowDialog.reset()
        // This purchase page has a different path, and it must not ask for a review again.
        client.onPageFinished(webView, "https://${cart.host}/rms/mall/bss/mcommit/done")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowDialog.getLatestDialog())
    }
}
