package app.main

import analytics2.RatTracker
import androidx.core.content.edit

/**
 * Tracks the sign-in page with gender. It also clears the first-login flag so that
 * FirstLoginTracker logs its Braze event again.
 */
class SignInTracker(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.ratSDKManager.trackPageWithGender(RatTracker.PageType.SIGN_IN)
        viewModel.loginSDKManager.preferences.edit {
            putBoolean("key_tracked_user_launch_for_first_login", false)
        }
    }
}
