package analytics

import analytics2.RatTracker
import org.robolectric.RuntimeEnvironment

/**
 * Starts the analytics SDK as the app's start does: the host creates the manifest's provider, and
 * the app asks for immediate delivery (FashionApp).
 */
fun startAnalytics() {
    RuntimeEnvironment.getApplication().contentResolver
        .acquireContentProviderClient("jp.co.valvilio.fashionAndroid.AnalyticsInitContentProvider")!!.close()
    tracker.Tracker.instance!!.handlers.register(RatTracker.ZeroLimit())
}
