/*
 * Handles the result of checking the cached config. A passing check reports the data as available
 * in the cache file. A failing check logs the message and deletes the "Config" file in the cache
 * directory, and ConfigAvailabilityCallback turns that delete outcome into the final availability.
 */
package app.storage2

import android.util.Log
import app.bindingadapter.AppConfig
import app.evneren.config.LocalDataAvailabilityHandler
import contract.ConfigAvailability
import contract.ConfigStatusCallback

internal class CacheAvailabilityCallback(
    private val callback: LocalDataAvailabilityHandler,
    private val cache: FeatureCache

) : ConfigStatusCallback {

    override fun onCheckResult(message: String?, status: Boolean) {
        if (status) {
            (callback as LocalDataAvailabilityHandler).onLocalDataAvailability(ConfigAvailability.AVAILABLE_IN_CACHE_FILE)
        } else {
            if (AppConfig.isLoggingEnabled) Log.e("EVNEREN_${cache.tag}", message.toString())
            val deleteCacheCallback = ConfigAvailabilityCallback(callback, cache)
            cache.featureProvider.deleteFileAsync(cache.cacheDir, "Config", deleteCacheCallback)
        }
    }
}
