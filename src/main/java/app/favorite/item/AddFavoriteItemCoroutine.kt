/*
 * Registers one favorite item for a user through the view model's favorite repository.
 */
package app.favorite.item

/**
 * 添加商品到收藏
 */
internal class AddFavoriteItemCoroutine(
    private val viewModel: FavoriteItemPageViewModel,
    private val modelCd: String?,
    private val productColorCd: String?,
    private val skuCode: String?
) {
    /**
     * Throws NullPointerException if any of the three codes is null.
     */
    suspend fun invoke(userId: String) =
        viewModel.favoriteRepository.registerFavoriteItem(userId, modelCd!!, productColorCd!!, skuCode!!)
}
