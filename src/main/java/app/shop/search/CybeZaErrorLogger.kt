package app.shop.search

import logging.Logger

class CybeZaErrorLogger(
    private val viewModel: SearchViewModel,
    private val shopCd: String
) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        // The favorite is undone before logging. The logged message may be null.
        viewModel.removeFavorite(shopCd)
        Logger.error(t.localizedMessage)
    }
}
