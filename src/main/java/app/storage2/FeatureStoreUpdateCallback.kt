/*
 * Receives the result of a copy, replaces the cache's in-memory features with the delivered list
 * and reports success with the copy's message prefixed.
 */
package app.storage2

import android.util.Log
import app.bindingadapter.AppConfig
import contract.ResultCallback
import contract.CopyListener
import com.valvilio.evneren.domain.Feature

internal class FeatureStoreUpdateCallback(
    internal val featureCache: FeatureCache,
    internal val callback: ResultCallback
) :
    CopyListener<Any?> {

    override fun onUpdated(data: Any?, message: String) {
        if (AppConfig.isLoggingEnabled) Log.d("EVNEREN_${featureCache.tag}", message)
        // data must be a list of Feature, and a non-list throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val configList = data as MutableList<Feature>
        featureCache.replaceFeatures(configList)
        callback.onSuccess("$message and Local-data-object (featuresStore) has been updated.")
    }

}
