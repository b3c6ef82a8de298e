/*
 * Builds a DeepLinkNavigator whose activity, fragment and NavController come through lambdas that
 * call the providers. Each is therefore resolved whenever the navigator invokes the lambda rather
 * than at construction, while the LoginSdkManager is passed as an already resolved instance.
 */
package app.di2

import factories.Factory as c_2
import javax.inject.Provider
import app.base.BaseFragment
import app.base.FragmentHostActivity
import app.deeplink.DeepLinkNavigator
import app.login3.LoginSdkManager
import androidx.navigation.NavController

class NavigationHostFactory {
    companion object {
        @JvmStatic
        fun createNavigationHost(
            activityOwner: Provider<FragmentHostActivity>,
            fragmentOwner: Provider<BaseFragment>,
            navControllerOwner: Provider<NavController>,
            loginSDKManager: LoginSdkManager
        ): DeepLinkNavigator {
            return DeepLinkNavigator(
                { activityOwner.get() },
                { fragmentOwner.get() },
                { navControllerOwner.get() },
                loginSDKManager
            )
        }
    }
}
