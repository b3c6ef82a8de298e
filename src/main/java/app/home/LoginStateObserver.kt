/*
 * Reacts to login state changes and ignores null. Otherwise it switches tracking, swaps the login
 * and member point sections, and on logout clears the view model's home items and recommendations.
 */
package app.home

import android.view.View
import app.home.TopFragment as HomeFragment2

class LoginStateObserver(private val viewModel: HomeFragment2) : (Boolean?) -> Unit {
    override fun invoke(isLoggedIn: Boolean?) {
        if (isLoggedIn != null) {
            // Tracking follows the login state: enabled when logged in, disabled when logged out.
            viewModel.setAllTrackingEnabled(isLoggedIn)
            val homeView = viewModel.binding
            homeView.loginSection.visibility = if (isLoggedIn) View.GONE else View.VISIBLE
            homeView.memberPointSection.visibility = if (isLoggedIn) View.VISIBLE else View.GONE

            // Drop member-only data once the user is logged out
            if (!isLoggedIn!!) {
                viewModel.homeViewModel.homeItems.setValue(null)
                // LiveData setValue notifies observers even when the value is already null, so the
                // merged recommendations are reset only if something is set.
                if (viewModel.homeViewModel.recommendationsMerged.value != null) {
                    viewModel.homeViewModel.recommendationsMerged.setValue(null)
                }
                viewModel.homeViewModel.recommendationPair = null
                viewModel.homeViewModel.recommendationsByType.setValue(null)
            }
        }
    }

}
