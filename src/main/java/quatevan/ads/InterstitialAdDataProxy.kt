/*
 * Read-only view over an InterstitialAdState. Each getter forwards to the state on every call, so
 * later setListener or setSpotData changes on that state show through.
 */
package quatevan.ads

import com.valvilio.android.ads.runa.InterstitialAdLoadListener
import com.valvilio.android.ads.runa.InterstitialAdSpotData

class InterstitialAdDataProxy private constructor(
    private val provider: InterstitialAdState
) : InterstitialAdData {

    constructor(provider: InterstitialAdStateHolder) : this(provider as InterstitialAdState)

    override fun getSpotData(): InterstitialAdSpotData {
        return provider.getSpotData()
    }

    override fun getListener(): InterstitialAdLoadListener? {
        return provider.getListener()
    }
}
