package com.valvilio.android.ads.runa

import android.os.Bundle

/**
 * An ad session the app keeps across rebinds of its AdViews (runaAdSession binding): every view
 * bound to it shares the session's state.
 */
class RunaAdSession {
    private val state = Bundle()

    fun bind(adView: AdView) {
        adView.saveInstanceState(state)
    }
}
