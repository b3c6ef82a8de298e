/*
 * Suspending helper that fetches page 1 of favorite shops for a shop id.
 */
package app.search.result

import favorite.FavoriteItemsApi.FavoriteItemsApiDefaults.getFavoriteShopsPage

suspend fun shopDetailFallbackSuspendLambda(
    viewModel: SearchResultViewModel,
    shopId: String
) =
    viewModel.favoriteRepository.getFavoriteShopsPage(shopId, 1)
