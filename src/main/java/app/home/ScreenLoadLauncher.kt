/*
 * Starts a tracked async home-screen load for the given string, category and refresh flag. It sets
 * hasMoreSearchPages inside the job before the request; both result handlers clear it again.
 */
package app.home

import app.base.TrackingAction
import app.constants.GenderTab

class ScreenLoadLauncher(
    private val viewModel: HomeViewModel,
    private val category: GenderTab,
    private val forceRefresh: Boolean,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.launchAsyncJob(
            TrackingAction.HomeScreen,
            {
                viewModel.hasMoreSearchPages = true
                viewModel.homeRepository
                    .getHomeScreen(p1, category, forceRefresh)
            },
            HomeScreenResponseHandler(viewModel),
            HomeScreenErrorHandler(viewModel),
        )
    }
}
