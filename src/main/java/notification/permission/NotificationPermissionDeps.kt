/*
 * Plain holder that bundles the login manager, shared preferences and preference store for the
 * permission dialog actions.
 */
package notification.permission

import android.content.SharedPreferences
import app.login3.LoginSdkManager
import app.util.PreferenceStore

class NotificationPermissionDeps(
    val loginSDKManager: LoginSdkManager,
    val sharedPreferences: SharedPreferences,
    val preferenceUtils: PreferenceStore,
)
