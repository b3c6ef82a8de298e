package coordinate

import app.base.TrackingAction
import coordinate.filter.CoordinateFilter

/**
 * The outfit feed's access token has arrived: the screen request (curation, recommendations and the
 * first page of the list) runs with it, its answer goes to CoordinateLoadCallback.
 */
class LoadCallback(
    private val viewModel: CoordinateViewModel,
    private val filter: CoordinateFilter?,
    private val genderCode: Int,
    private val isLoggedIn: Boolean,
) : (String) -> Unit {
    override fun invoke(accessToken: String) {
        viewModel.launchAsyncJob(
            TrackingAction.CoordinateScreen,
            { requestCoordinateScreenContinuation(filter, viewModel, accessToken, genderCode, isLoggedIn) },
            CoordinateLoadCallback(viewModel, filter ?: CoordinateFilter()),
            CoordinateErrorCallback(viewModel),
        )
    }
}
