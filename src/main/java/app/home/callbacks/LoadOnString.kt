package app.home.callbacks

import app.base.TrackingAction

class LoadOnString(private val viewModel: HomeViewModel) : (String) -> Unit {
    override fun invoke(data: String) {
        // Runs the request with the given string; success updates the badge, failure resets paging
        // to 0.
        viewModel.launchAsyncJob(
            job = TrackingAction.Notification2,
            onTask = RequestNotificationCoroutine(viewModel, data),
            onSuccess = BadgeUpdater(viewModel),
            onError = ResetOnError(viewModel)
        )
    }
}
