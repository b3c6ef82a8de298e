/*
 * Starts a brand lookup for a typed string with two request steps, a combiner that picks the brand
 * whose URL equals keyword, and an error step that clears the message.
 */
package app.search.filter

import app.constants.GenderTab

class BrandSearchRequestLambda(
    private val viewModel: SearchFilterViewModel,
    private val gender: GenderTab?,
    private val keyword: String
) : (String) -> Unit {
    override fun invoke(s: String) {
        viewModel.requestShopList(
            { MatchShopListLambda(viewModel, s, gender)(this) },
            { ShopSearchLambda(viewModel, s)(this) },
            BrandSelectionCombiner(viewModel, keyword),
            ClearErrorLambda(viewModel)
        )
    }
}
