/*
 * Logs BrazeEvent.HomeViewShown the first time it receives true, then sets
 * isHomeViewShowAppLaunchOnce. After that, later calls do nothing while the shared brazeStatus
 * keeps the flag, and false never does anything.
 */
package app.home.callbacks

import app.braze.BrazeEvent
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment

class AppLaunchOnce(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            if (!fragment.mainViewModel.brazeStatus.isHomeViewShowAppLaunchOnce) {
                val appLaunchWorkerManager =
                    fragment.homeViewModel.brazeServiceManager
                appLaunchWorkerManager.logEvent(BrazeEvent.HomeViewShown)

                fragment.mainViewModel.brazeStatus.isHomeViewShowAppLaunchOnce = true
            }
        }
    }
}
