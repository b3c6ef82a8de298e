/*
 * Marks the user as logged in and logs a first-login event to Braze at most once per stored flag.
 * The preferences flag is set after logging. SignInTracker resets it to false, so the next call
 * after a sign-in logs the event again.
 */
package app.main

import androidx.core.content.edit
import app.braze.BrazeEvent

class FirstLoginTracker(private val viewModel: MainViewModel) : (String) -> Unit {
    override fun invoke(userId: String) {
        // This is set on every call, even when the event was already tracked.
        viewModel.loggedInLiveData.value = true
        if (!viewModel.loginSDKManager.preferences.getBoolean(
                "key_tracked_user_launch_for_first_login",
                false
            )
        ) {
            viewModel.brazeServiceManager.logEvent(BrazeEvent.UserLaunchForFirstLogin)
            // Without this write, every later login call would log the event again.
            viewModel.loginSDKManager.preferences.edit {
                putBoolean("key_tracked_user_launch_for_first_login", true)
            }
        }
    }
}
