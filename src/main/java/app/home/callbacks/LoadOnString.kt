/*
 * For each string, starts requestNotificationCoroutine through launchAsyncJob. Success goes to
 * BadgeUpdater, and failure goes to ResetOnError, which sets pageIndex back to 0.
 */
package app.home.callbacks

import app.base.TrackingAction

class LoadOnString(private val viewModel: HomeViewModel) : (String) -> Unit {
    override fun invoke(data: String) {
        viewModel.launchAsyncJob(
            trackingAction = TrackingAction.Notification2,
            backgroundTask = { viewModel.requestNotificationCoroutine(data) },
            onSuccess = BadgeUpdater(viewModel),
            onError = ResetOnError(viewModel)
        )
    }
}
