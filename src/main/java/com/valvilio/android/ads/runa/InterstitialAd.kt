package com.valvilio.android.ads.runa

import android.app.Activity

/**
 * A loaded full-screen ad, handed to the app by [InterstitialAdLoadListener.onAdLoaded]: show(activity)
 * puts it on screen, and its listener is told what becomes of it there.
 */
abstract class InterstitialAd {
    abstract var interstitialAdListener: InterstitialAdListener?

    abstract fun show(activity: Activity)
}
