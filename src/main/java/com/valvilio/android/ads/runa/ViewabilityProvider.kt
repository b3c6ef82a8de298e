package com.valvilio.android.ads.runa

import android.view.View
import java.util.WeakHashMap
import quatevan.ads.ViewabilityTracker2
import quatevan.ads.ViewabilityTrackerImpl2

/**
 * Viewability subscription for views the app shows ads in on its own: a registered view is watched
 * (half of it on screen) once per url, and the listener hears when it became viewable.
 */
object ViewabilityProvider {

    /** Told once the view has been viewable for the url it was registered with. */
    interface ViewabilityListener {
        fun onEstablished()
    }

    private val trackers = WeakHashMap<View, ViewabilityTracker2>()

    @JvmStatic
    fun register(view: View, url: String, listener: ViewabilityListener?) {
        val tracker = synchronized(trackers) {
            trackers.getOrPut(view) { ViewabilityTracker2(view, ViewabilityTrackerImpl2) }
        }
        tracker.requestObserve(url) { listener?.onEstablished() }
    }

    @JvmStatic
    fun unregister(view: View) {
        synchronized(trackers) { trackers.remove(view) }?.finishObserve()
    }
}
