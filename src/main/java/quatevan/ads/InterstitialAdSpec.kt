package quatevan.ads

/** An interstitial ad request: its data and the bid mode it loads with. */
interface InterstitialAdSpec {
    fun getAdData(): InterstitialAdData

    fun getAdLoadMode(): BidRequester2
}
