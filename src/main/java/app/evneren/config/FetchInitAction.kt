/*
 * When invoked, deletes any LatestConfig file asynchronously and hands the result to a
 * CacheAvailabilityCallback. That callback wraps a LocalDataAvailabilityHandler, which reports to
 * the FlagCallback.
 */
package app.evneren.config

import android.os.Looper
import app.remoteconfig2.FlagCallback
import app.storage2.CacheAvailabilityCallback
import app.storage2.FeatureCache

internal class FetchInitAction(private val manager: ExperimentsManager,
                               private val callback: FlagCallback) : () -> Unit {

    private val cacheFlag = true

    override fun invoke() {
        if (cacheFlag) {
            // Results come back on the calling thread only if it has a Looper. On a plain thread
            // the handler is null and callbacks run directly.
            val handlerLooper = Looper.myLooper()
            val handler: CallbackHandler? = if (handlerLooper != null) {
                CallbackHandler(looper = handlerLooper, manager = manager, callback = callback)
            } else {
                null
            }
            val localHandler = LocalDataAvailabilityHandler(manager, handler, callback)
            val cacheCallback = CacheAvailabilityCallback(localHandler, manager.dataStore as FeatureCache)
            val fileManager = (manager.dataStore as FeatureCache).featureProvider
            fileManager.deleteFileAsync((manager.dataStore as FeatureCache).cacheFile, "LatestConfig", cacheCallback)
        } else {
            callback.onResult(true)
        }
    }
}
