/*
 * Suspend step that queries the brand list for keyword, passing the gender's sex list, or an empty
 * list when no gender is set.
 */
package app.search.filter

import app.constants.GenderTab
import kotlinx.coroutines.CoroutineScope

class MatchShopListLambda(
    private val viewModel: SearchFilterViewModel,
    private val keyword: String,
    private val gender: GenderTab?
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        viewModel.searchRepository.getBrandList(
            keyword,
            gender?.sex ?: emptyList(),
            null
        )
}
