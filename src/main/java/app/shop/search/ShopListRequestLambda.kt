/*
 * Token callback that starts a ShopList-tracked background job to fetch the brand list for the
 * given values and option. A successful response goes to handleBrandListResponse, and a failure
 * goes to ShopListErrorHandler.
 */
package app.shop.search

import app.base.TrackingAction

class ShopListRequestLambda(
    private val viewModel: SearchViewModel,
    private val values: List<String>,
    private val option: String?
) : (String) -> Unit {
    override fun invoke(token: String) {
        // Because of the !!, a null repository result throws inside the background task instead of
        // being passed on as a response.
        viewModel.launchAsyncJob(
            trackingAction = TrackingAction.ShopList,
            backgroundTask = { viewModel.searchRepository.getBrandList(token, values, option)!! },
            onSuccess = { response -> viewModel.handleBrandListResponse(response, option) },
            onError = ShopListErrorHandler(viewModel, option)
        )
    }
}
