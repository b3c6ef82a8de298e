package com.valvilio.android.ads.runa

/** Listener an app hands to an interstitial ad request (InterstitialAdRequest.Builder.setListener). */
interface InterstitialAdLoadListener {
    fun onAdLoaded(interstitialAd: InterstitialAd)

    fun onAdFailedToLoad(errorState: ErrorState)
}
