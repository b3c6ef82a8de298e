package app.review

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewActivity
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J48: a finished purchase page in the web view asks for a review once; "rate" opens the store. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J48InAppReviewTest {

    @Test
    fun purchaseCommitPageShowsTheReviewPromptOnce() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("url", "https://shop.example/fashion/cart")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val webView = (host.childFragmentManager.fragments.single() as WebViewFragment).binding.webView
        val client = shadowOf(webView).webViewClient

        client.onPageFinished(webView, "https://shop.example/fashion/item/1")
        assertNull(ShadowDialog.getLatestDialog())

        client.onPageFinished(webView, "https://sp.basket.step.shop.example/rms/mall/bss/commit/done")
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = ShadowDialog.getLatestDialog() as InAppReviewDialog
        assertTrue(prompt.isShowing)
        prompt.findViewById<android.widget.Button>(R.id.cta_button)!!.performClick()
        assertFalse(prompt.isShowing)
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}",
            shadowOf(activity).nextStartedActivity.dataString)

        // asked once: the next purchase shows no prompt
        ShadowDialog.reset()
        client.onPageFinished(webView, "https://sp.basket.step.shop.example/rms/mall/bss/mcommit/done")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowDialog.getLatestDialog())
    }
}
