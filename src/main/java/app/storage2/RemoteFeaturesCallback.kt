/*
 * Saves freshly fetched features in two steps. When the fetch succeeds, onConfigFetched writes the
 * feature list to the "Config" file in the cache directory. FeaturesSaveCallback then replaces the
 * in-memory list only after the write succeeds, so memory is not updated when the file is not. An
 * error at either step is logged and passed to the callback's onFailure.
 */
package app.storage2

import android.util.Log
import app.bindingadapter.AppConfig
import app.evneren.config.FeaturesFetchCallback
import contract.ConfigFetcher
import contract.FileDeleteListener
import contract.ResultCallback
import contract.SaveResultCallback
import com.valvilio.evneren.domain.Feature

internal class RemoteFeaturesCallback(
    private val cache: FeatureCache,
    private val configFetcher: ConfigFetcher,
    private val features: MutableList<Feature>,
    private val callback: FeaturesFetchCallback.ConfigSaveCallback
) :
    FileDeleteListener {

    override fun onConfigFetched(message: String) {
        if (AppConfig.isLoggingEnabled) Log.d("EVNEREN_${cache.tag}", message)
        val saveResultCallback =
            FeaturesSaveCallback(
                cache,
                features,
                callback
            )
        (configFetcher as FileCache).writeObjectAsync(
            features,
            cache.cacheDir,
            "Config",
            saveResultCallback
        )
    }

    override fun onConfigError(throwable: Throwable) {
        if (AppConfig.isLoggingEnabled) Log.d(
            "EVNEREN_${cache.tag}",
            throwable.localizedMessage + " \n " + throwable
        )
        if (AppConfig.isLoggingEnabled) throwable.printStackTrace()
        callback.onFailure(throwable)
    }

    /**
     * Receives the ConfigSaveCallback as a plain ResultCallback and reports the save message plus
     * a note that the in-memory store was updated.
     */
    internal class FeaturesSaveCallback(
        private val cache: FeatureCache,
        private val features: MutableList<Feature>,
        private val callback: ResultCallback
    ) :
        SaveResultCallback {
        override fun onSaved(message: String) {
            if (AppConfig.isLoggingEnabled) Log.d("EVNEREN_${cache.tag}", message)
            cache.replaceFeatures(features)
            callback.onSuccess("$message and Local-data-object (featuresStore) has been updated.")
        }

        /**
         * On a failed write the in-memory features are left as they were.
         */
        override fun onSaveError(throwable: Throwable) {
            if (AppConfig.isLoggingEnabled) Log.d(
                "EVNEREN_${cache.tag}",
                throwable.localizedMessage + " \n " + throwable
            )
            if (AppConfig.isLoggingEnabled) throwable.printStackTrace()
            callback.onFailure(throwable)
        }
    }
}
