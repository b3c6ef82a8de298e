/*
 * Creates a NotificationPermissionDeps from a LoginSdkManager, SharedPreferences and a
 * PreferenceStore, each fetched from its provider on every get call. The product is the permission
 * dependencies object, not a PreferenceStore, and the PreferenceStore here is the app.util class
 * rather than the app.deeplink one used by NavigationManagerFactory.
 */
package app.di2

import factories.Factory as c_2
import javax.inject.Provider
import android.content.SharedPreferences
import app.login3.LoginSdkManager
import app.util.PreferenceStore
import notification.permission.NotificationPermissionDeps

class PreferenceStoreFactory(
    private val module: AppModule,
    private val loginSdkManagerProvider: Provider<LoginSdkManager>,
    private val sharedPreferencesProvider: Provider<SharedPreferences>,
    private val preferenceUtilsProvider: Provider<PreferenceStore>
) : c_2<NotificationPermissionDeps> {
    override fun get(): NotificationPermissionDeps {
        val loginSdkManager = loginSdkManagerProvider.get()
        val sharedPreferences = sharedPreferencesProvider.get()
        val preferenceUtils = preferenceUtilsProvider.get()
        return NotificationPermissionDeps(
            loginSdkManager,
            sharedPreferences,
            preferenceUtils
        )
    }

    companion object {
        @JvmStatic
        fun create(
            module: AppModule,
            loginSdkManagerProvider: Provider<LoginSdkManager>,
            sharedPreferencesProvider: Provider<SharedPreferences>,
            preferenceUtilsProvider: Provider<PreferenceStore>
        ): PreferenceStoreFactory {
            // Forwards its arguments to the constructor unchanged, so it builds the same factory
            // as direct construction.
            return PreferenceStoreFactory(
                module,
                loginSdkManagerProvider,
                sharedPreferencesProvider,
                preferenceUtilsProvider
            )
        }
    }
}
