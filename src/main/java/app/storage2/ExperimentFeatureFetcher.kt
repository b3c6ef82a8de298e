/*
 * Parses a JSON array of experiments into Feature objects and delivers them to a
 * FeaturesFetchCallback. fetchFeatures first asks ErrorFeatureFetcher whether the response is an
 * error. If it is not, parsing runs on a new thread, where getFeaturesList walks the array and
 * parseExperiment appends one Feature per "noAction" item. Malformed experiments or items are
 * logged and skipped, so one bad entry does not fail the whole list.
 */
package app.storage2

import android.util.Log

import com.valvilio.evneren.domain.Feature

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import evneren.util.BaseFeatureFetcher

import app.bindingadapter.AppConfig
import app.evneren.config.FeaturesFetchCallback
import contract.FeatureListCallback

class ExperimentFeatureFetcher : BaseFeatureFetcher(0) {

    private val className = ExperimentFeatureFetcher::class.java.name

    /**
     * Each array element is parsed on its own, so a JSONException from one element, such as a
     * non-object entry, is logged and drops only that element while the rest are still collected.
     */
    private fun getFeaturesList(response: JSONArray): ArrayList<Feature> {
        val resArray = ArrayList<Feature>()
        for (index in 0 until response.length()) {
            try {
                val experimentObject = response.getJSONObject(index)

                parseExperiment(index, experimentObject, resArray)

            } catch (e: JSONException) {
                val tag = className + " : parsing response"
                if (AppConfig.isLoggingEnabled) {
                    Log.d("EVNEREN_$tag", e.localizedMessage + " \n " + e)
                    e.printStackTrace()
                }
            }

        }
        return resArray
    }

    @Throws(JSONException::class)
    internal fun parseExperiment(index: Int, experimentObject: JSONObject, resArray: ArrayList<Feature>) {
        // All experiment-level fields and the actions object are read before any Feature is added.
        // If any of them is missing, the getter throws and this experiment adds nothing.
        val patternId = experimentObject.getString("patternId")
        val patternName = experimentObject.getString("patternName")
        val campaignName = experimentObject.getString("campaignName")
        val ratio = experimentObject.getDouble("ratio")
        val experimentId = experimentObject.getInt("experimentId")
        val startDate = experimentObject.getString("experimentStartDate")
        val endDate = experimentObject.getString("experimentEndDate")

        val actions = experimentObject.getJSONObject("actions")
        // Only the noAction array becomes features, and other keys in actions are ignored. An
        // experiment with two noAction items adds two Features that share its id, dates, names and
        // ratio, each with its own target as key and source as content.
        if (actions.has("noAction")) {
            val actionsNoActionArray = actions.getJSONArray("noAction")
            for (index2 in 0 until actionsNoActionArray.length()) {
                try {
                    val actionsNoActionObject = actionsNoActionArray.getJSONObject(index2)
                    val target = actionsNoActionObject.getString("target")
                    val source = actionsNoActionObject.getString("source")

                    val feature = Feature(
                            featureKey = target,
                            featureContent = source,
                            action = "noAction",
                            experimentId = experimentId,
                            experimentStartDate = startDate,
                            experimentEndDate = endDate,
                            campaignName = campaignName,
                            patternId = patternId,
                            patternName = patternName,
                            abTestValue = ratio)

                    resArray.add(feature)
                } catch (exception: JSONException) {
                    val tag = className + " : Experiment#" + experimentId + " Item#" + index2
                    if (AppConfig.isLoggingEnabled) {
                        Log.d("EVNEREN_$tag", exception.localizedMessage + " \n " + exception)
                        exception.printStackTrace()
                    }
                }

            }
        } else {
            val tag = "parseExperiment#$index"
            if (AppConfig.isLoggingEnabled)
                Log.e("EVNEREN_$tag", "noAction key does not exists.")
        }
    }

    fun fetchFeatures(response: String?, callback: FeatureListCallback<List<Feature>>) {
        // A non-null result means the response is not parsed and no features are delivered
        if (ErrorFeatureFetcher.parseErrors(response, false) == null) {
            // Parsing runs on a fresh thread, so onSuccess or onFailure is called off the caller's
            // thread. The callback must be a FeaturesFetchCallback or the cast throws.
            val task = Runnable {
                try {
                    val responseJsonArray = JSONArray(response)
                    val resultList = getFeaturesList(responseJsonArray)
                    val finalList = resultList
                    (callback as FeaturesFetchCallback).onSuccess(finalList)
                } catch (exception: JSONException) {
                    (callback as FeaturesFetchCallback).onFailure(exception)
                }
            }
            Thread(task).start()
        } else {
            (callback as FeaturesFetchCallback).onSuccess(emptyList())
        }
    }
}
