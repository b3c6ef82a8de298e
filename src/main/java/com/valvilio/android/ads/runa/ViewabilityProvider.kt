package com.valvilio.android.ads.runa

import android.view.View
import quatevan.ads.AdComponentFactories
import quatevan.ads.ViewabilityTracker3

/**
 * Viewability subscription for views the app shows ads in on its own: a registered view is watched
 * (half of it on screen); once viewable, its ad unit url is sent as the impression and the listener
 * is told.
 */
object ViewabilityProvider {

    /** Told once the view has been viewable for the url it was registered with. */
    interface ViewabilityListener {
        fun onEstablished()
    }

    private val tracker by lazy { AdComponentFactories.AdNetworkFactory.createAdNetwork() as ViewabilityTracker3 }

    @JvmStatic
    fun register(view: View, url: String, listener: ViewabilityListener?) {
        tracker.track(view, url) { listener?.onEstablished() }
    }

    @JvmStatic
    fun unregister(view: View) {
        tracker.untrack(view)
    }
}
