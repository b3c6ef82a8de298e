/*
 * Receives a local feature update, logs its message, replaces the cache's in-memory features with
 * the delivered list and reports success to the ConfigResultCallback.
 */
package app.storage2

import android.util.Log
import app.bindingadapter.AppConfig
import app.evneren.config.ConfigResultCallback
import contract.FeatureLocalUpdateCallback
import com.valvilio.evneren.domain.Feature

internal class FeatureStoreLocalCallback(
    internal val featureCache: FeatureCache,
    internal val callback: ConfigResultCallback
) : FeatureLocalUpdateCallback {
    override fun onUpdated(data: Any?, message: String) {
        if (AppConfig.isLoggingEnabled) Log.d("EVNEREN_${featureCache.tag}", message)
        // data must be a MutableList<Feature>. Anything else throws ClassCastException here, and
        // element types are not checked.
        @Suppress("UNCHECKED_CAST")
        val configList = data as MutableList<Feature>
        featureCache.replaceFeatures(configList)
        callback.onSuccess("Local-data-object (featuresStore) has been updated.")
    }
}
