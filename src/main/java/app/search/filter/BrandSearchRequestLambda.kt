package app.search.filter

import app.constants.GenderTab

class BrandSearchRequestLambda(
    private val viewModel: SearchFilterViewModel,
    private val gender: GenderTab?,
    private val keyword: String
) : (String) -> Unit {
    /**
     * The callback string drives both requests, but the combiner still matches against the
     * constructor keyword.
     */
    override fun invoke(s: String) {
        viewModel.requestShopList(
            shopListApi = MatchShopListLambda(viewModel, s, gender),
            shopFavoriteApi = ShopSearchLambda(viewModel, s),
            combiner = BrandSelectionCombiner(viewModel, keyword),
            onFailure = ClearErrorLambda(viewModel)
        )
    }
}
