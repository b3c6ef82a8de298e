package shopsearch

import app.logging.AppLogger
import app.shop.search.SearchViewModel

/** No token for the removal: the shop stays a favourite, and the cause is logged. */
class FavoriteShopRemoveErrorLogger(
    private val viewModel: SearchViewModel,
    private val shopCd: String
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        SearchViewModel.addFavorite(viewModel, shopCd)
        AppLogger.logger.error(t.localizedMessage)
    }
}
