/*
 * Bridges data-binding layout attributes onto an AdView. Three adapters copy one bound value
 * straight into a view property, and the session adapter instead asks the session to bind the
 * view. Data binding calls each adapter when its attribute is bound, and no order among them is
 * enforced here.
 */
package com.valvilio.android.ads.runa.internal.domain.databinding

import android.os.Bundle
import androidx.databinding.BindingAdapter
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.RunaAdSession

/**
 * This class is just use for internal runa engine only. Not provide as public api
 */
object AdViewBindingAdapter {
    @BindingAdapter("runaProperty")
    @JvmStatic
    fun property(adView: AdView, property: Bundle) {
        adView.property = property
    }

    @BindingAdapter("runaAdSize")
    @JvmStatic
    fun adSize(adView: AdView, adSize: AdSize) {
        adView.adViewSize = adSize
    }

    @BindingAdapter("runaAdSession")
    @JvmStatic
    fun adSession(adView: AdView, adSession: RunaAdSession?) {
        // A null session is ignored, with no bind or unbind call on the view.
        adSession?.bind(adView)
    }

    @BindingAdapter("runaAdStateListener")
    @JvmStatic
    fun adStateListener(adView: AdView, listener: AdStateListener?) {
        adView.adStateListener = listener
    }
}
