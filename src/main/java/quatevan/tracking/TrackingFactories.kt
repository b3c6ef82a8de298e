package quatevan.tracking

import android.content.Context
import com.valvilio.android.ads.runa.track.DefaultTracker
import com.valvilio.android.ads.runa.track.Tracker

/**
 * Groups the factories that wire up the tracking collaborators. Each create call returns a new
 * instance.
 */
internal class TrackingFactories {
    /**
     * **RunaAd Internal** : Tracker Factory
     */
    class TrackerFactory {
        companion object {
            fun create(context: Context, sdkVersion: String): Tracker {
                return DefaultTracker(context, sdkVersion)
            }
        }
    }

    /**
     * **RunaAd Internal** : DeviceData Factory
     */
    class DeviceDataProviderFactory {
        companion object {
            fun create(context: Context): DeviceDataSource {
                return DeviceDataProvider(context)
            }
        }
    }

    /**
     * **RunaAd Internal** : ErrorSender Factory
     */
    class ErrorSenderFactory {
        companion object {
            fun create(): ErrorSender {
                // Errors are sent through the API-backed repository.
                return ErrorSenderImpl(
                    ApiErrorSendRepository(),
                )
            }
        }
    }

    class TrackingQueryFactory {
        companion object {
            fun create(): TrackingQuery {
                // The data source opens one database helper and reuses it for every query.
                return TrackingQueryImpl(TrackingDataSourceImpl())
            }
        }
    }
}
