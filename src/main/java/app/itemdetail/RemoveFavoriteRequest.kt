/*
 * Holds the codes for one favourite item. Calling unregister asks the viewModel's
 * favoriteRepository to remove it and returns that call's result, passing itemCode, colorCode,
 * variantCode and sizeCode in that order.
 */
package app.itemdetail

internal class RemoveFavoriteRequest(
    private val viewModel: ItemDetailViewModel,
    private val itemCode: String,
    private val variantCode: String,
    private val colorCode: String,
    private val sizeCode: String,
) {
    suspend fun unregister() =
        viewModel.favoriteRepository.unregisterFavoriteItem(itemCode, colorCode, variantCode, sizeCode) // token, model, site, colour
}
