/*
 * Turns the outcome of the cache-file delete into the availability reported to the handler:
 * success gives AVAILABLE_IN_FINAL_DATA_FILE, and failure logs the message and gives
 * NOT_AVAILABLE.
 */
package app.storage2

import android.util.Log
import app.bindingadapter.AppConfig
import app.evneren.config.LocalDataAvailabilityHandler
import contract.ConfigAvailability
import contract.ConfigStatusCallback
import contract.ConfigStore

internal class ConfigAvailabilityCallback(
    private val callback: ConfigStore,
    private val cache: FeatureCache

) : ConfigStatusCallback {

    override fun onCheckResult(message: String?, status: Boolean) {
        // The ConfigStore passed in must also be a LocalDataAvailabilityHandler, or this cast
        // throws ClassCastException.
        if (status) {
            (callback as LocalDataAvailabilityHandler).onLocalDataAvailability(ConfigAvailability.AVAILABLE_IN_FINAL_DATA_FILE)
        } else {
            if (AppConfig.isLoggingEnabled) Log.d("EVNEREN_${cache.tag}", message.toString())
            (callback as LocalDataAvailabilityHandler).onLocalDataAvailability(ConfigAvailability.NOT_AVAILABLE)
        }
    }
}
