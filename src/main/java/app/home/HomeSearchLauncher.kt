/*
 * Starts an async job that requests browsing history for a keyword. The response is mapped into
 * the view model, and any failure is logged.
 */
package app.home

import app.base.TrackingAction

class HomeSearchLauncher(
    private val viewModel: HomeViewModel
) : Function1<String, Unit> {

    override fun invoke(keyword: String) {
        viewModel.launchAsyncJob(
            TrackingAction.BrowsingHistory,
            { requestBrowsingHistory(viewModel, keyword) },
            BrowsingHistoryResponseMapper(viewModel),
            LoadErrorLogger.instance
        )
    }
}
