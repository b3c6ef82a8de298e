/*
 * Fetches the user's favorite list with the current filter alias and returns it as (modelCd,
 * productColorCd) pairs.
 */
package app.favorite.item

import favorite.FavoriteItemsApi.FavoriteItemsApiDefaults.getFavoriteItemsPage

internal class RefreshIdentifiersCoroutine(
    private val viewModel: FavoriteItemPageViewModel,
) {
    suspend fun invoke(userId: String): List<Pair<String, String>> {
        val response = viewModel.favoriteRepository.getFavoriteItemsPage(
            loginUserId = userId,
            filter = viewModel.filterAlias.value
        )
        // Entries missing either code are dropped, and a null anywhere along the response path
        // yields an empty list.
        return response.body?.favoriteItemsInfo?.data?.favoriteList
            ?.filter { !it.modelCd.isNullOrEmpty() && !it.productColorCd.isNullOrEmpty() }
            ?.map { Pair(it.modelCd!!, it.productColorCd!!) }
            ?: emptyList()
    }
}
