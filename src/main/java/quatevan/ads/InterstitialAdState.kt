/*
 * Mutable holder for an interstitial ad's listener and spot data, created only through
 * Factory.create, which returns it as an InterstitialAdStateHolder. createData returns a proxy
 * that reads these fields live rather than copying them.
 */
package quatevan.ads

import android.content.Context
import com.valvilio.android.ads.runa.InterstitialAdLoadListener
import com.valvilio.android.ads.runa.InterstitialAdSpotData

class InterstitialAdState private constructor(private val context: Context) : InterstitialAdStateHolder {

    private var listener: InterstitialAdLoadListener? = null

    /**
     * Holds two empty strings until setSpotData is called.
     */
    private var spotData: InterstitialAdSpotData = InterstitialAdSpotData("", "")

    override fun createData(): InterstitialAdData {
        return InterstitialAdDataProxy(this)
    }

    override fun setListener(listener: InterstitialAdLoadListener?) {
        this.listener = listener
    }

    override fun setSpotData(spotData: InterstitialAdSpotData) {
        this.spotData = spotData
    }

    fun getSpotData() = spotData

    fun getListener() = listener

    companion object Factory {

        fun create(context: Context): InterstitialAdStateHolder {
            return InterstitialAdState(context)
        }
    }
}
