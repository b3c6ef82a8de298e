package quatevan.ads

import android.app.Activity
import android.os.Bundle
import java.io.Serializable

/**
 * Shows an interstitial ad full screen: its spot (":1") and its bid (":2") come with the intent, as
 * InterstitialAdImpl.show sends them. Tells the ad's listener when it is closed.
 */
class RunaActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val spot = intent.getBundleExtra(":1")?.toInterstitialAdSpotData()
        val bid = intent.getSerializableExtra(":2")
        if (spot == null || bid == null) {
            finish()
            return
        }
        setContentView(InterstitialLayouts.create(this, spot, bid as Serializable))
    }

    override fun onDestroy() {
        if (isFinishing) {
            InterstitialAdLoader.activeAdListener()?.onAdClosed()
            InterstitialAdLoader.setActiveAdListener(null)
        }
        super.onDestroy()
    }
}
