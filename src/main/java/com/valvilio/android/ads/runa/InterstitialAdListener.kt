package com.valvilio.android.ads.runa

/**
 * Told what becomes of an [InterstitialAd] on screen. Every callback does nothing unless overridden.
 */
abstract class InterstitialAdListener {
    open fun onAdClicked() {}
    open fun onAdClosed() {}
}
