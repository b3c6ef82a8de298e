package app.main

import analytics2.RatTracker
import app.remoteconfig.RemoteConfigHolder
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

/**
 * Shows or hides the bottom Evneren banner and sends its appear event the first time it is shown
 * under the current settings object.
 */
class UpdateEvnerenBannerVisibility(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        var visible = isVisible
        if (visible) {
            // Reading the lateinit property fails fast when the Evneren SDK manager is not set up
            activity.viewModel.evnerenSDKManager
            // A requested show only holds if the remote config enables the banner and the bottom
            // bar is visible (0 is View.VISIBLE).
            visible = RemoteConfigHolder.getRemoteConfig().getBoolean("evneren_is_enabled") &&
                activity.bottomBar.visibility == 0
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden banner takes no layout space.
        activity.mainBinding.evnerenBottomBanner.layout.visibility = if (visible) 0 else 8

        // With no settings object, which BindEvnerenBanner sets, no tracking happens.
        activity.viewModel.commonSettings?.let { config ->
            if (config.shouldTrack && visible) {
                val rat = activity.viewModel.ratSDKManager
                val pageType = RatTracker.PageType.HOME_TOP
                val parameters = rat.buildDefaultParams(pageType, pageType).apply {
                    put("target_ele", "evneren_banner.appear")
                }
                RatTracker.trackAppear(parameters)
                // Clearing the flag limits the appear event to one per settings object. A later
                // bind creates a new object and allows the event again.
                config.shouldTrack = false
            }
        }
    }
}
