/*
 * Suspend step that fetches the first page of favorite shops for keyword from the favorite
 * repository.
 */
package app.search.filter

import favorite.FavoriteItemsApi.FavoriteItemsApiDefaults.getFavoriteShopsPage
import kotlinx.coroutines.CoroutineScope

class ShopSearchLambda(
    private val viewModel: SearchFilterViewModel,
    private val keyword: String
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        viewModel.favoriteRepository.getFavoriteShopsPage(keyword, 1)
}
