/*
 * Turns the Evneren-enabled flag into the content of the home_bottom_1 feature and reports both to
 * ParseEvnerenResponse.
 */
package app.remoteconfig2

import android.util.Log
import app.bindingadapter.AppConfig
import app.main.ParseEvnerenResponse
import app.evneren.config.ExperimentsManager
import core.PitariClient
import core.PitariHolder

class HomeBottomFeatureCheck(
    val callback: ParseEvnerenResponse,
    private val loader: FeatureFlagLoader
) : (Boolean) -> Unit {
    /**
     * Key of the feature whose content is read from the experiments manager.
     */
    private val featureKey = "home_bottom_1"

    /**
     * When disabled, rules are null without touching Evneren. A failed lookup also yields null, so
     * the callback runs once either way.
     */
    override fun invoke(isEnabled: Boolean) {
        val rules: String?
        when (isEnabled) {
            false -> {
                rules = null
            }
            else -> {
                val evneren = PitariHolder.client as PitariClient
                rules = try {
                    (evneren.experiments as ExperimentsManager).getFeatureContent(featureKey)
                } catch (e: Exception) {
                    // Failures are logged only when AppConfig.isLoggingEnabled is set; otherwise
                    // they are dropped without output.
                    if (AppConfig.isLoggingEnabled) {
                        Log.d("EVNEREN_" + evneren.TAG, "${e.localizedMessage} \n $e")
                        e.printStackTrace()
                    }
                    null
                }
            }
        }
        callback(isEnabled, rules)
    }
}
