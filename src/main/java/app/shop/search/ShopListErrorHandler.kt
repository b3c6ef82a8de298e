/*
 * Error callback that holds a view model and option and forwards each failure to
 * SearchViewModel.handleError.
 */
package app.shop.search

class ShopListErrorHandler(
    private val viewModel: SearchViewModel,
    private val option: String?
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        SearchViewModel.handleError(viewModel, error, option)
    }
}
