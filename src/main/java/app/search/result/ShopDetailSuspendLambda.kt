/*
 * Suspending helper that requests a shop's brand list, passing the gender's sex list (empty when
 * gender is null) and null.
 */
package app.search.result

import app.constants.GenderTab

internal suspend fun shopDetailSuspendLambda(
    viewModel: SearchResultViewModel,
    shopId: String,
    gender: GenderTab?
) = viewModel.searchRepository.getBrandList(
    shopId,
    gender?.sex ?: emptyList(),
    null
)
