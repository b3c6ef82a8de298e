package com.valvilio.android.ads.runa

import android.view.View

/**
 * Told what becomes of a banner ad. Every callback does nothing unless overridden.
 */
abstract class AdStateListener {
    open fun onLoadSuccess(adView: View?) {}
    open fun onLoadFailure(adView: View?, errorState: ErrorState) {}
    open fun onClick(adView: View?, state: ErrorState?) {}
    open fun onLeftApplication() {}
    open fun onAdClosed() {}
}
