package com.valvilio.android.ads.runa

/**
 * Told what becomes of each ad view of an [AdLoader], and when all of its loads have finished.
 */
abstract class AdLoaderStateListener : AdStateListener() {
    open fun onAllLoadsFinished(adLoader: AdLoader, loadedAdViews: List<AdView>) {}
}
