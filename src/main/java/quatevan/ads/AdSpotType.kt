package quatevan.ads

/**
 * The kind of spot an ad view loads for; interstitial spots get the adaptive size calculator.
 */
enum class AdSpotType {
    BANNER, INTERSTITIAL
}
