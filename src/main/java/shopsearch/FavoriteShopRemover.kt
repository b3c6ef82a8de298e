package shopsearch

import app.base.TrackingAction
import app.shop.search.RemoveCybeZaJob
import app.shop.search.SearchViewModel

/**
 * Removes a shop from the user's favourites under the token it is handed. A refusal or a failure
 * puts the shop back, as CybeZaRegistrar takes it out again when adding fails.
 */
class FavoriteShopRemover(
    private val viewModel: SearchViewModel,
    private val shopCd: String
) : (String) -> Unit {
    override fun invoke(userId: String) {
        viewModel.launchAsyncJob(
            trackingAction = TrackingAction.DeleteCybeZa,
            backgroundTask = { RemoveCybeZaJob(viewModel, userId, shopCd).invoke() },
            onSuccess = { result -> if (result?.status == "FAILURE") SearchViewModel.addFavorite(viewModel, shopCd) },
            onError = { SearchViewModel.addFavorite(viewModel, shopCd) }
        )
    }
}
