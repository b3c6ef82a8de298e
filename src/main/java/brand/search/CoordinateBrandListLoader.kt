/*
 * Given a category id, starts a tracked async job that fetches coordinate brands. It hands the
 * response to the filtering handler and any error to the error handler.
 */
package brand.search

import app.base.TrackingAction

class CoordinateBrandListLoader(
    private val searchKey: String,
    private val viewModel: BrandSearchViewModel,
): (String) -> Unit {

    override fun invoke(s: String) {
        viewModel.launchAsyncJob(
            TrackingAction.CoordinateBrandList,
            CoordinateBrandRequestJob(viewModel, s),
            CoordinateBrandResponseHandler(searchKey, viewModel),
            CoordinateBrandErrorHandler(viewModel)
        )
    }
}
