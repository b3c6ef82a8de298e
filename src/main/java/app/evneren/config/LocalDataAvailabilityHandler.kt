/*
 * Acts on the availability status of stored feature data. With nothing available, it clears the
 * saved fetch time and app version and reports a failure. With a fetched LatestConfig, it copies
 * that file over Config on a new thread. With only Config present, it reads that file on a new
 * thread. The last two answer the caller asynchronously through FetchResultCallback or
 * ConfigResultCallback.
 */
package app.evneren.config

import android.content.SharedPreferences
import android.os.Handler
import android.util.Log
import contract.ConfigAvailability
import contract.ConfigStore
import contract.FeatureStore
import contract.ResultCallback
import core.RequestTag
import app.bindingadapter.AppConfig
import app.storage2.CopyFileTask
import app.storage2.FeatureCache
import app.storage2.FeatureStoreLocalCallback
import app.storage2.FeatureStoreUpdateCallback
import app.storage2.ReadConfigTask
import java.io.File

internal class LocalDataAvailabilityHandler(private val manager: ExperimentsManager,
                                            private val handler: Handler?,
                                            private val callback: RequestTag) : ConfigStore {
    override fun onLocalDataAvailability(status: ConfigAvailability) {
        val evnerenTag = manager.tag
        if (AppConfig.isLoggingEnabled) {
            Log.d("EVNEREN_$evnerenTag", "LocalDataAvailability : $status")
        }
        when (status) {
            ConfigAvailability.NOT_AVAILABLE -> {
                clearCacheData(manager.dataStore)
                // The error text asks the app to call fetchExperiments() first, but the caller's
                // RequestTag receives only false.
                manager.notifyFailure(handler, callback, Throwable("This operation could not be performed due to the unavailability of experiments/features data in the internal storage of app. Please try this after calling fetchExperiments() API."))
            }
            ConfigAvailability.AVAILABLE_IN_CACHE_FILE -> {
                val apiCallBack = FetchResultCallback(manager, handler, callback)
                copyTempToMain((manager.dataStore as FeatureCache), apiCallBack)
            }
            ConfigAvailability.AVAILABLE_IN_FINAL_DATA_FILE -> {
                val localCallback = FeatureStoreLocalCallback(manager.dataStore as FeatureCache,
                                                              ConfigResultCallback(manager, handler, callback))
                getLatestFeaturesFromLocal((manager.dataStore as FeatureCache), localCallback)
            }
        }
    }

    /**
     * Starts a new thread on each call. ReadConfigTask reads from cacheDir and reports to the
     * given callback.
     */
    private fun getLatestFeaturesFromLocal(databaseStore: FeatureCache, callback: FeatureStoreLocalCallback) {
        Thread(ReadConfigTask(databaseStore.featureProvider, databaseStore.cacheDir, callback)).start()
    }

    // Copies the latest fetched configuration over the saved one
    private fun copyTempToMain(databaseStore: FeatureCache, callback: ResultCallback) {
        // Source and destination sit in different directories: LatestConfig under cacheFile,
        // Config under cacheDir.
        val src = File(databaseStore.cacheFile, "LatestConfig")
        val dest = File(databaseStore.cacheDir, "Config")
        val srcCallback = FeatureStoreUpdateCallback(databaseStore, callback)
        Thread(CopyFileTask(src, dest, srcCallback, databaseStore.featureProvider)).start()
    }

    private fun clearCacheData(databaseStore: FeatureStore) {
        databaseStore as FeatureCache
        // commit() writes synchronously on the calling thread, unlike the apply() calls that set
        // these keys in ConfigSaveCallback.
        databaseStore.logger.edit().remove("last_fetched_at").commit()
        databaseStore.logger.edit().remove("app_version_for_cache").commit()
    }
}
