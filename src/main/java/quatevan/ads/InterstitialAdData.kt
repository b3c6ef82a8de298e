package quatevan.ads

import com.valvilio.android.ads.runa.InterstitialAdLoadListener
import com.valvilio.android.ads.runa.InterstitialAdSpotData

/** What an interstitial request carries: the spot and the app's load listener. */
interface InterstitialAdData {
    fun getSpotData(): InterstitialAdSpotData

    fun getListener(): InterstitialAdLoadListener?
}
