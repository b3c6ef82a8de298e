package quatevan.ads

import android.content.Context
import com.valvilio.android.ads.core.util.Env
import com.valvilio.android.ads.runa.track.Track

/**
 * Initializes the environment and tracking for the ads engine.
 */
internal class AdsInitializer {
    companion object {
        private var initialized = false

        fun isInitialized() = initialized

        private fun setInitialized(value: Boolean) {
            initialized = value
        }

        /**
         * Init operations to start Ads service.
         */
        fun init(context: Context) {
            // Tracking starts on the executor only from the Env.init callback, so Env is set up
            // first.
            Env.init(context) {
                Dispatcher.execute {
                    Track.init(context, "1.11.1")
                }
            }

            // Set once Env.init returns; tracking may still be pending on the executor.
            setInitialized(true)
        }
    }
}
