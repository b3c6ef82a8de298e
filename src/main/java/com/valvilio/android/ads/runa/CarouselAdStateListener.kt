package com.valvilio.android.ads.runa

/**
 * Told what becomes of the ads of a carousel, and when all of them have been loaded.
 */
abstract class CarouselAdStateListener : AdStateListener() {
    open fun onAllLoadsFinished() {}
}
