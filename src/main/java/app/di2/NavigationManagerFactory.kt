/*
 * Constructs the navigation-package DeepLinkNavigator, imported as NavigationManager to tell it
 * apart from the app.deeplink DeepLinkNavigator it receives as navigationHost, such as the one
 * NavigationHostFactory builds. All six arguments are forwarded unchanged and in the same order.
 */
package app.di2

import factories.Factory as c_2
import android.content.SharedPreferences
import analytics2.RatTracker
import app.deeplink.DeepLinkNavigator
import app.deeplink.PreferenceStore
import app.deeplink.UriStateHolder
import app.login3.LoginSdkManager
import jp.co.valvilio.fashionAndroid.navigation.DeepLinkNavigator as NavigationManager

class NavigationManagerFactory {
    companion object {
        @JvmStatic
        fun createNavigationManager(
            navigationHost: DeepLinkNavigator,
            deepLinkResumer: UriStateHolder,
            loginSDKManager: LoginSdkManager,
            sharedPreferences: SharedPreferences,
            preferenceStore: PreferenceStore,
            ratSDKManager: RatTracker
        ): NavigationManager {
            return NavigationManager(
                navigationHost,
                deepLinkResumer,
                loginSDKManager,
                sharedPreferences,
                preferenceStore,
                ratSDKManager
            )
        }
    }
}
