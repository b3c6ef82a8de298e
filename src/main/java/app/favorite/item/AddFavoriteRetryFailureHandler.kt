/*
 * Matches the add failure handler: calls updateItem with true for a non-null search result, then
 * reports the error through onLoadError.
 */
package app.favorite.item

internal class AddFavoriteRetryFailureHandler(
    private val item: ItemSearchResultWithFavoriteUi,
    private val viewModel: FavoriteItemPageViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        item.itemSearchResult?.let { viewModel.updateItem(it, true) }
        viewModel.onLoadError(error)
    }
}
