package com.valvilio.android.ads.runa

import android.os.Bundle

/**
 * The spot an interstitial ad is loaded for (id or code), its size, extra properties, the
 * background colour behind the ad and the close button's drawable.
 */
class InterstitialAdSpotData(
    val adSpotId: String,
    val adSpotCode: String,
    val size: AdSize = AdSize.DEFAULT,
    val properties: Bundle? = null,
    val backgroundColor: Int = 0,
    val closeButtonRes: Int = 0
)
