/*
 * Error callback that reverts the shop's favourite state, sets favoriteErrorLiveData to true and
 * logs the throwable's localized message as an error.
 */
package app.shop.search

import app.logging.AppLogger

class CybeZaErrorLogger(
    private val viewModel: SearchViewModel,
    private val shopCd: String
) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        SearchViewModel.removeFavorite(viewModel, shopCd)
        viewModel.favoriteErrorLiveData.value = true
        AppLogger.logger.error(t.localizedMessage)
    }
}
