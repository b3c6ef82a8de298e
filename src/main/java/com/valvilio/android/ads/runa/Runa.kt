package com.valvilio.android.ads.runa

import android.content.Context
import quatevan.ads.AdsInitializer

/**
 * Entry point of the ads SDK: call init from Application.onCreate before any ad view loads.
 */
object Runa {

    @JvmStatic
    fun init(context: Context) {
        AdsInitializer.init(context)
    }
}
