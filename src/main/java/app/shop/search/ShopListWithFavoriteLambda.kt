/*
 * Token callback that asks the view model for the brand list and the favorite shops together. It
 * pairs them through FavoriteBrandsHandler, so favorite codes are refreshed before the brand list
 * is handled.
 */
package app.shop.search

import favorite.FavoriteItemsApi.FavoriteItemsApiDefaults.getFavoriteShopsPage

class ShopListWithFavoriteLambda(
    private val viewModel: SearchViewModel,
    private val values: List<String>,
    private val option: String?
) : (String) -> Unit {
    override fun invoke(token: String) {
        // Both requests share one token. The favorites fetch always asks for page 1, so only that
        // page's brands become pending ids.
        viewModel.requestShopList(
            { viewModel.searchRepository.getBrandList(token, values, option)!! },
            { viewModel.favoriteRepository.getFavoriteShopsPage(token, page = 1) },
            FavoriteBrandsHandler(viewModel, option),
            ShopListErrorHandler(viewModel, option)
        )
    }
}
