/*
 * Loads an interstitial for "spot-full" through InterstitialAdLoader and waits until onAdLoaded
 * hands it over. It then shows the ad from a host activity and builds the RunaActivity from the
 * intent the host recorded as started. The test finds that screen's AdView and checks the HTML its
 * WebView loaded. Finishing and tearing down the screen must call onAdClosed.
 */
package quatevan.ads

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.ErrorState
import com.valvilio.android.ads.runa.InterstitialAd
import com.valvilio.android.ads.runa.InterstitialAdListener
import com.valvilio.android.ads.runa.InterstitialAdLoadListener
import com.valvilio.android.ads.runa.InterstitialAdSpotData
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import jp.co.valvilio.fashionAndroid.start.Screen

/** J67: an interstitial loads by spot from the ad server, and show(activity) puts its ad on a full screen of its own. */
@RunWith(RobolectricTestRunner::class)
class J67InterstitialAdTest {

    @get:Rule
    val ads = AdStandIn(mapOf("spot-full" to (320 to 480)))
    private val adServer get() = ads.server

    /**
     * Searches the view tree depth first and returns every view of the given type in visit order.
     * A view that matches is returned without searching its children; for an AdView inside a
     * FrameLayout, searching for AdView returns just that AdView.
     */
    private fun <T : View> find(v: View, type: Class<T>): List<T> = when {
        type.isInstance(v) -> listOf(type.cast(v)!!)
        v is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it), type) }
        else -> emptyList()
    }

    @Test
    fun loadedInterstitialShowsItsAdFullScreen() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var loaded: InterstitialAd? = null
        val request = InterstitialAdRequest.Builder(host)
            .setSpotData(InterstitialAdSpotData("spot-full", ""))
            .setListener(object : InterstitialAdLoadListener {
                override fun onAdLoaded(interstitialAd: InterstitialAd) { loaded = interstitialAd }
                override fun onAdFailedToLoad(errorState: ErrorState) {}
            })
            .build()
        InterstitialAdLoader.load(request)
        // The load answers asynchronously, so this waits until the listener has run.
        // onAdFailedToLoad does nothing, so a failed load leaves loaded null and the test keeps
        // waiting here.
        Screen.settle { loaded != null }

        var closed = false
        loaded!!.interstitialAdListener = object : InterstitialAdListener() {
            override fun onAdClosed() { closed = true }
        }
        loaded!!.show(host)
        // Robolectric records the intent that show() started but does not launch it, so the screen
        // is built from that intent and set up by hand.
        val screen = Robolectric.buildActivity(RunaActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val adView = find(screen.get().window.decorView, AdView::class.java).single()
        // Checks that the HTML the single WebView loaded contains the spot's ad text.
        assertTrue(shadowOf(find(adView, WebView::class.java).single()).lastLoadDataWithBaseURL.data.contains(">Ad spot-full<"))

        screen.get().finish()
        // The closed callback must fire by the end of this lifecycle teardown.
        screen.pause().stop().destroy()
        assertTrue(closed)
    }
}
