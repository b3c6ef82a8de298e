package analytics3

import analytics.RealFenveNixFetcher
import analytics.Tracker2
import analytics.TrackerFactory
import android.content.Context

/** Named in analytics.properties: makes the RAT tracker for the manager's endpoint. */
class RatTrackerFactory : TrackerFactory {
    override fun createTracker(context: Context): Tracker2 =
        RatTrackerImpl(context, RealFenveNixFetcher.instance?.baseUrl ?: RatTrackerImpl.DEFAULT_ENDPOINT)
}
