/*
 * Serves feature content by key and sends every asynchronous result back to callers. notifySuccess
 * and notifyFailure post message 1, or message 0 with the throwable, to an optional Handler. When
 * there is no handler they call the RequestTag directly. getFeatureContent loads the saved Config
 * list into the FeatureCache when memory is empty, picks a matching feature, tracks an analytics
 * event for it and returns its content. dataStore is cast to FeatureCache throughout, so any other
 * FeatureStore throws ClassCastException.
 */
package app.evneren.config

import android.os.Handler
import android.util.Log
import api.ConfigSource
import api.EventTracker
import api.ExperimentsApi
import contract.FeatureStore
import com.valvilio.evneren.domain.Feature
import com.valvilio.tech.mobile.analytics.Event
import core.RequestTag
import core.TagConfig
import app.bindingadapter.AppConfig
import org.json.JSONObject
import app.storage2.FeatureCache
import app.storage2.FileCache
import evneren.util.BaseFeatureFetcher
import evneren.util.EvnerenUtils
import java.io.IOException

internal class ExperimentsManager(internal val dataStore: FeatureStore,
                                  internal val localDataStore: ConfigSource,
                                  internal val fetchClient: BaseFeatureFetcher,
                                  internal val analytics: EventTracker) : ExperimentsApi {

    /**
     * The fully qualified class name, appended to "EVNEREN_" to form the log tags used by this
     * manager and its callbacks.
     */
    internal val tag: String = ExperimentsManager::class.java.name

    internal fun notifySuccess(handler: Handler?, callback: RequestTag) {
        val m = handler?.obtainMessage(1)
        when {
            // obtainMessage is skipped only when handler is null, so a non-null sendToTarget
            // result means the message was queued and the handler will answer later. With no
            // handler, the callback runs at once on the current thread.
            m?.sendToTarget() != null -> {
                // Handler posted!
            }
            else -> {
                callback.onResult(true)
            }
        }
    }

    internal fun notifyFailure(handler: Handler?, callback: RequestTag, throwable: Throwable) {
        // The throwable travels as msg.obj, but CallbackHandler branches only on what, so the
        // caller just receives false.
        val m = handler?.obtainMessage(0, throwable)
        when {
            m?.sendToTarget() != null -> {
                // Handler posted!
            }
            else -> {
                callback.onResult(!true)
            }
        }
    }

    override fun getFeatureContent(featureKey: String): String? {
        val featureStore = dataStore as FeatureCache
        if (featureStore.features == null) {
            // Nothing in memory yet: load the saved configuration before the lookup
            val storeTag = featureStore.tag
            AppConfig.logDebug(storeTag, "does local data object has data = ${featureStore.features != null} ")
            val fileManager = featureStore.featureProvider
            val cacheDir = featureStore.cacheDir
            // With no saved Config file, no key has content.
            if (!FileCache.exists2(cacheDir, "Config")) {
                return null
            }
            AppConfig.logInfo(storeTag, "Config exists.")
            val loadError: Exception? = try {
                val config = FileCache.readObject(cacheDir, "Config")
                AppConfig.logInfo(storeTag, "Config content has been read.")
                featureStore.replaceFeatures(config as MutableList<Feature>)
                AppConfig.logInfo(storeTag, "local data object has been updated = ${featureStore.features != null} ")
                null
            } catch (e: IOException) {
                e
            } catch (e: ClassNotFoundException) {
                e
            }
            if (loadError != null) {
                if (AppConfig.isLoggingEnabled) {
                    Log.d("EVNEREN_$storeTag", "${loadError.localizedMessage} \n $loadError")
                    loadError.printStackTrace()
                }
                // The saved configuration is unreadable, so drop it
                fileManager.deleteFile(cacheDir, "Config")
                return null
            }
        }
        val existingFeatures = featureStore.features
        var content: String? = null
        val featureToSend = existingFeatures?.let { featuresList ->
            synchronized(featuresList) {
                // In TESTING mode the first feature with the key is returned whatever its dates.
                // Otherwise the first one counts only if its start date is now or past and its end
                // date still lies ahead. A feature with a null or blank date is never chosen
                // outside TESTING.
                when {
                    featureStore.settings.mode() == TagConfig.Mode.TESTING.name -> {
                        featuresList.find { featureKey == it.featureKey }
                    }
                    else -> {
                        featuresList.filter { featureKey == it.featureKey }
                            .find {
                                val startDate = it.experimentStartDate
                                val endDate = it.experimentEndDate
                                startDate != null && startDate.isNotBlank()
                                    && endDate != null && endDate.isNotBlank()
                                    && EvnerenUtils.isInPastOrNow(startDate)
                                    && EvnerenUtils.isInFuture(endDate)
                            }
                    }
                }
            }
        }

        if (featureToSend != null) {

            // Each call that finds a feature tracks one event. Its cp payload names the requested
            // key and the feature's campaign, pattern, A/B value, experiment id and pattern id. No
            // event is sent when nothing matches.
            val eventData = hashMapOf<String, Any>().also { data ->
                data["acc"] = 1664
                data["aid"] = 1
                data["cp"] = JSONObject()
                    .put("identifier", featureKey)
                    .put("phxcampaign", featureToSend.campaignName.toString())
                    .put("phxpattern", featureToSend.patternName.toString())
                    .put("abTestValue", featureToSend.abTestValue)
                    .put("phxexperiment", featureToSend.experimentId)
                    .put("phxversion", "4.0.0")
                    .put("phxbanditpattern", featureToSend.patternId.toString())
            }
            Event("rat.async", eventData).track()
            content = featureToSend.featureContent
        }
        // Null when the saved file is missing or unreadable, or when no feature matched.
        return content
    }

}
