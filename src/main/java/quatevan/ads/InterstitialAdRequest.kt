/*
 * Packages interstitial ad data behind an InterstitialAdSpec whose load mode is always
 * AdLoadMode.NORMAL. The Builder writes the listener and spot data into a fresh
 * InterstitialAdState made from the context, and build wraps that state in a proxy.
 */
package quatevan.ads

import android.content.Context
import com.valvilio.android.ads.runa.InterstitialAdLoadListener
import com.valvilio.android.ads.runa.InterstitialAdSpotData

class InterstitialAdRequest private constructor(private val data: InterstitialAdData) :
    InterstitialAdSpec {

    override fun getAdData(): InterstitialAdData {
        return data
    }

    override fun getAdLoadMode(): BidRequester2 {
        return AdLoadMode.NORMAL
    }


    class Builder private constructor(private val provider: InterstitialAdStateHolder) {

        constructor(context: Context) : this(InterstitialAdState.create(context))


        fun setListener(value: InterstitialAdLoadListener): Builder = apply {
            provider.setListener(value)
        }

        fun setSpotData(value: InterstitialAdSpotData): Builder = apply {
            provider.setSpotData(value)
        }

        /**
         * Every build shares the same state, so setters called afterwards also change requests
         * that were already built.
         */
        fun build(): InterstitialAdRequest {
            return InterstitialAdRequest(provider.createData())
        }
    }
}
