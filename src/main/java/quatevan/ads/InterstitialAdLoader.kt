package quatevan.ads

import android.os.Bundle
import com.valvilio.android.ads.core.http.State
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.AdSpotData
import com.valvilio.android.ads.runa.ErrorState
import com.valvilio.android.ads.runa.InterstitialAdListener
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.Bid
import com.valvilio.android.ads.runa.key.Ad
import com.valvilio.android.ads.runa.key.AdSpotBranch
import java.io.Serializable
import java.util.UUID

/**
 * Loads an interstitial request's bid for its spot and hands the request's listener an
 * InterstitialAd to show; keeps the listener of the interstitial on screen, which RunaActivity
 * reports to.
 */
object InterstitialAdLoader {

    private var activeListener: InterstitialAdListener? = null

    fun setActiveAdListener(listener: InterstitialAdListener?) {
        activeListener = listener
    }

    internal fun activeAdListener(): InterstitialAdListener? = activeListener

    fun load(request: InterstitialAdSpec) {
        val spot = request.getAdData().getSpotData()
        val listener = request.getAdData().getListener()
        // The request's imp id travels in the spot's properties, as the banner's does.
        val impId = UUID.randomUUID().toString()
        val properties = Bundle(spot.properties ?: Bundle()).apply { putString(Ad.Ad_IMP_ID.key, impId) }
        val handler = BannerLoadHandler(object : AdListener<Bid> {
            override fun onData(response: Bid) {
                listener?.onAdLoaded(InterstitialAdImpl.create(spot.toBundle(), Wrapper.wrap<Serializable>(response)))
            }

            override fun onState(response: Bid?, state: State) {
                listener?.onAdFailedToLoad(state.toErrorState())
            }
        })
        try {
            request.getAdLoadMode().requestBid(
                AdSpotData(spot.adSpotId, spot.adSpotCode, AdSpotBranch.NOTHING.id, properties),
                impId,
                { handler.handleBannerValidation(it) },
                { _, error -> handler.handleState(error) }
            )
        } catch (e: Exception) {
            Logger.e("load", e)
            listener?.onAdFailedToLoad(ErrorState.INTERNAL_ERROR)
        }
    }
}
