/*
 * Handles the list returned by a remote feature fetch by writing it to storage. Once that save
 * succeeds, ConfigSaveCallback records the fetch time and app version in the FeatureCache's
 * SharedPreferences before reporting success. A failure in either the fetch or the save is logged
 * when logging is on and reported through ExperimentsManager.notifyFailure.
 */
package app.evneren.config

import android.content.SharedPreferences
import android.os.Handler
import android.util.Log
import contract.FeatureListCallback
import contract.ResultCallback
import com.valvilio.evneren.domain.Feature
import core.RequestTag
import app.bindingadapter.AppConfig
import app.storage2.FeatureCache
import app.storage2.ForwardingCallback
import app.storage2.RemoteFeaturesCallback
import app.storage2.TaskRunner

internal class FeaturesFetchCallback(private val manager: ExperimentsManager,
                                     private val showCache: Boolean,
                                     private val timeStamp: Long,
                                     private val handler: Handler?,
                                     private val callback: RequestTag) : FeatureListCallback<List<Feature>> {
    override fun onSuccess(result: List<Feature>) {
        val tag = manager.tag
        val successMsg = "Fetched ${result.size} Features = \n$result"
        if (AppConfig.isLoggingEnabled) {
            Log.d("EVNEREN_$tag", successMsg)
        }
        // The handler and callback are handed on to the save step, so the caller hears the outcome
        // only after the write finishes, not when the fetch returns.
        val saveCallback = ConfigSaveCallback(manager, timeStamp, handler, callback)
        // Writes go under cacheFile. The active Config lives under cacheDir, where
        // getFeatureContent reads it and copyTempToMain copies into it.
        val storageDir = (manager.dataStore as FeatureCache).cacheFile
        val fileManager = (manager.dataStore as FeatureCache).featureProvider
        // With showCache the list goes through TaskRunner on a new thread. Otherwise it is written
        // asynchronously as LatestConfig, which the AVAILABLE_IN_CACHE_FILE path later copies over Config.
        if (showCache) {
            val internalCallback = RemoteFeaturesCallback(manager.dataStore as FeatureCache, fileManager, result.toMutableList(), saveCallback)
            val localWriteTask = TaskRunner(storageDir, fileManager, internalCallback)
            Thread(localWriteTask).start()
        } else {
            fileManager.writeObjectAsync(result, storageDir, "LatestConfig", ForwardingCallback(manager.dataStore as FeatureCache, saveCallback))
        }
    }

    override fun onFailure(throwable: Throwable) {
        val tag = manager.tag
        if (AppConfig.isLoggingEnabled) {
            Log.d("EVNEREN_$tag", "${throwable.localizedMessage} \n $throwable")
            throwable.printStackTrace()
        }
        manager.notifyFailure(handler, callback, throwable)
    }

    /**
     * Runs after the fetched list has been stored. timeStamp is the value given to the outer
     * callback and is saved unchanged as last_fetched_at.
     */
    class ConfigSaveCallback(private val manager: ExperimentsManager,
                             private val timeStamp: Long,
                             private val handler: Handler?,
                             private val callback: RequestTag) : ResultCallback {
        override fun onSuccess(message: String) {
            val tag = manager.tag
            if (AppConfig.isLoggingEnabled) {
                Log.d("EVNEREN_$tag", message)
            }
            val prefs: SharedPreferences = (manager.dataStore as FeatureCache).logger
            // Each key gets its own edit with apply(), so the two writes are queued separately and
            // saved asynchronously. LocalDataAvailabilityHandler.clearCacheData removes these same
            // two keys when no data is available.
            prefs.edit().putLong("last_fetched_at", timeStamp).apply()
            val versionKey = (manager.dataStore as FeatureCache).getVersionKey()
            prefs.edit().putString("app_version_for_cache", versionKey).apply()
            // Success is reported only after both preference writes have been queued.
            manager.notifySuccess(handler, callback)
        }

        override fun onFailure(throwable: Throwable) {
            val tag = manager.tag
            if (AppConfig.isLoggingEnabled) {
                Log.d("EVNEREN_$tag", "${throwable.localizedMessage} \n $throwable")
                throwable.printStackTrace()
            }
            manager.notifyFailure(handler, callback, throwable)
        }
    }
}
