/*
 * Unregisters one favorite item for a user through the view model's favorite repository.
 */
package app.favorite.item

internal class DeleteFavoriteItemCoroutine(
    private val viewModel: FavoriteItemPageViewModel,
    private val modelCd: String?,
    private val productColorCd: String?,
    private val skuCode: String?
) {
    /**
     * Throws NullPointerException if any of the three codes is null.
     */
    suspend fun invoke(userId: String) =
        viewModel.favoriteRepository.unregisterFavoriteItem(userId, modelCd!!, productColorCd!!, skuCode!!)
}
