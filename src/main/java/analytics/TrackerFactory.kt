package analytics

import android.content.Context

/** Makes a tracker; the manager loads the factories named in analytics.properties. */
interface TrackerFactory {
    fun createTracker(context: Context): Tracker2
}
