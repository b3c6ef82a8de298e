/*
 * Suspends while the home repository loads the default home screen data for the given gender.
 */
package app.home

suspend fun requestBrowsingHistory(
    viewModel: HomeViewModel,
    gender: String
) = viewModel.homeRepository.getHomeScreenDefault(gender)
