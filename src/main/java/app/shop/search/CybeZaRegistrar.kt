/*
 * Takes a user id and starts registration through launchAsyncJob. AddCybeZaJob runs in the
 * background, a non-null response goes to AddCybeZaResultHandler, and any failure goes to
 * AddCybeZaErrorHandler.
 */
package app.shop.search

import app.base.TrackingAction

class CybeZaRegistrar(
    private val viewModel: SearchViewModel,
    private val shopCd: String
) : (String) -> Unit {

    override fun invoke(userId: String) {
        viewModel.launchAsyncJob(
            trackingAction = TrackingAction.AddCybeZa,
            backgroundTask = { AddCybeZaJob(viewModel, userId, shopCd).invoke() },
            onSuccess = { it?.let(AddCybeZaResultHandler(viewModel, shopCd)) },
            onError = AddCybeZaErrorHandler(viewModel, shopCd)
        )
    }
}
