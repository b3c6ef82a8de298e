/*
 * Pairs the recommendation info, possibly null, with CATEGORY or COMMON scope by the constructor
 * flag. It stores the pair on the view model, then asks it to update recommendations.
 */
package app.home

import app.constants.SearchScope
import com.valvilio.ecma.openapi.fashion.models.RfItemRecommendInfoV1

class RecommendInfoHandler(private val viewModel: HomeViewModel, private val isCategory: Boolean) :
    (RfItemRecommendInfoV1?) -> Unit {
    override fun invoke(it: RfItemRecommendInfoV1?) {
        val value = if (isCategory) {
            SearchScope.CATEGORY
        } else {
            SearchScope.COMMON
        }

        val co = Pair(value, it)

        viewModel.recommendationPair = co
        viewModel.updateRecommendations()
    }
}
