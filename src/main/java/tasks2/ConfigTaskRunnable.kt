/*
 * Unpacks a posted task's three untyped arguments and runs the branch that opcode selects. Opcode
 * 1 parses a JSON array of experiments one element at a time through
 * ExperimentFeatureFetcher.parseExperiment, which fills a single shared list. That list, or a
 * fixed failure, is then handed to the callback. The other branches pass their casts on to library
 * handlers. Each opcode expects its arguments in a fixed order, and a mismatch throws
 * ClassCastException.
 */
package tasks2

import android.util.Log
import app.bindingadapter.AppConfig
import app.storage2.ExperimentFeatureFetcher
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import completion.ResultSource
import consumers.ConfigConsumer
import db.SqlQuery
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import org.json.JSONArray
import org.json.JSONException

/**
 * Runs one of several posted tasks, chosen by [opcode].
 */
class ConfigTaskRunnable(
    val opcode: Int,
    val target: Any,
    val arg1: Any,
    val arg2: Any
) : Runnable {
    override fun run() {
        // Any opcode other than 0, 1 or 2 falls through to the else branch, so 3 or -1 both reach
        // the Remote Config handler.
        when (opcode) {
            0 -> {
                val self = target as SqlQueryRecorder
                val readQuery = arg1 as SqlQuery
                val callback = arg2 as QueryCallbackWrapper
                readQuery.getSql()
                throw NullPointerException()
            }
            1 -> {
                // In this branch target holds the JSON text and arg1 holds the fetcher, which is
                // the reverse of the roles the other branches use.
                val target = target as String
                val self = arg1 as ExperimentFeatureFetcher
                val callback = arg2 as app.basemvp.FeatureListCallback
                val CLASS_NAME = self.className
                try {
                    // A malformed top-level array throws here and skips the loop entirely, so the
                    // outer catch reports onFetchFailed instead of onFeaturesLoaded.
                    val featureArray = JSONArray(target)
                    val list: MutableList<*> = mutableListOf<Any>()
                    val length = featureArray.length()
                    for (i in 0 until length) {
                        // A bad element is logged and skipped while the later ones still parse.
                        // For example, in [{...}, 5, {...}] element 2 fails and element 3 is still
                        // parsed.
                        try {
                            val feature = featureArray.getJSONObject(i)
                            // Experiments are numbered from 1, and each call may add any number of
                            // features to list, so list.size need not match length.
                            self.parseExperiment(i + 1, feature, list)
                        } catch (e: JSONException) {
                            val logName = "TAG : Experiment#" + (i + 1)
                            // Logging happens only when AppConfig.isLoggingEnabled is set; otherwise
                            // errors are dropped silently.
                            if (AppConfig.isLoggingEnabled) {
                                Log.d("EVNEREN_" + logName, e.localizedMessage + " \n " + e)
                                e.printStackTrace()
                            }
                        }
                    }
                    // length counts every array element, including the ones skipped after an
                    // error.
                    val summary = "Fetched total number of Experiments = " + length +
                            ", total number of features = " + list.size + ", "
                    if (AppConfig.isLoggingEnabled) {
                        Log.d("EVNEREN_" + CLASS_NAME, summary)
                    }
                    // This is still reached when every element failed or the array was empty, and
                    // the callback then receives an empty list.
                    callback.onFeaturesLoaded(list)
                } catch (e: JSONException) {
                    if (AppConfig.isLoggingEnabled) {
                        Log.d("EVNEREN_" + CLASS_NAME, e.localizedMessage + " \n " + e)
                        e.printStackTrace()
                    }
                    callback.onFetchFailed(Throwable("1002 : Data received from server is in incorrect format."))
                }
            }
            2 -> {
                val target = target as Callable<*>
                val self = arg1 as Executor
                val callback = arg2 as ResultSource

                // Passes the callable, the executor and the result source to Utils.e in that
                // order.
                Utils.e(target, self, callback)
            }
            else -> {
                val self = target as ConfigConsumer
                val targetNamespace = arg1 as String
                val configContainer = arg2 as ConfigContainer
                ConfigGetParameterHandler.a(self, targetNamespace, configContainer)
            }
        }
    }
}
