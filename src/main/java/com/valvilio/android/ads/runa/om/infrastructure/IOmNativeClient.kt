package com.valvilio.android.ads.runa.om.infrastructure

import android.view.View

/** An Open Measurement session for a natively rendered ad, in the order the SDK calls it. */
interface IOmNativeClient {
    fun createAdSession()

    fun createAdEvents()

    fun start()

    fun register(view: View)

    fun loadedAd()

    fun impressionOccurred()

    fun finish()
}
