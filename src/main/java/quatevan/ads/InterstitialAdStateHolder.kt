package quatevan.ads

import com.valvilio.android.ads.runa.InterstitialAdLoadListener
import com.valvilio.android.ads.runa.InterstitialAdSpotData

/** Collects an interstitial request's spot and listener, then makes its data. */
interface InterstitialAdStateHolder {
    fun createData(): InterstitialAdData

    fun setListener(listener: InterstitialAdLoadListener?)

    fun setSpotData(spotData: InterstitialAdSpotData)
}
