/*
 * Each module forwards straight to its TrackingFactories factory and adds no caching of its own;
 * only the session id provider is built here.
 */
package quatevan.tracking

import android.content.Context
import com.valvilio.android.ads.runa.track.Tracker

/**
 * Hands out the tracking collaborators built by [TrackingFactories].
 */
internal object Injector {
    object TrackerModule {
        fun provide(context: Context, sdkVersion: String): Tracker =
            TrackingFactories.TrackerFactory.create(context, sdkVersion)
    }

    object DataProviderModule {
        fun provide(context: Context): DeviceDataSource =
            TrackingFactories.DeviceDataProviderFactory.create(context)
    }

    object ErrorSenderModule {
        fun provide(): ErrorSender = TrackingFactories.ErrorSenderFactory.create()
    }

    object SessionIdProviderModule {
        /**
         * Each call returns a new anonymous object with no members.
         */
        fun provide(): SessionIdProvider = object : SessionIdProvider {}
    }
}
