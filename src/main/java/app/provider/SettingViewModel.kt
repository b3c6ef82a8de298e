/*
 * Holds the option lists and current choices for the settings spinners, and loads the saved
 * environment and image variant when it is built.
 */
package app.provider

import android.app.Application
import app.base.BaseViewModel
import app.constants.ImageVariant
import app.constants.ServerEnvironment

class SettingViewModel(app: Application) : BaseViewModel(app) {

    val abTestingOptions = ImageVariant.values()

    val proxyOptions = ServerEnvironment.values()

    val abTestingIndex: Int

    val proxyIndex: Int

    var abTesting: ImageVariant

    var proxy: ServerEnvironment = settingRepository.getCurrentProxy()

    init {
        abTesting = ImageVariant.findByVariant(
            settingRepository.prefs.getString("search_based_on_variant", null)
        )
        // proxy is set above this block, so its ordinal is ready here; values() keeps declaration
        // order, so proxyIndex 1 matches proxyOptions[1].
        proxyIndex = proxy.ordinal
        abTestingIndex = abTesting.ordinal
    }

}
