/*
 * Fetches recommended items for p1 and p2 using the saved gender code, falling back to the WOMEN
 * code.
 */
package app.home

import app.base.BaseViewModel
import app.constants.GenderTab

suspend fun recommendedItemsCoroutine(viewModel: BaseViewModel, p1: String, p2: Boolean) =
    viewModel.homeRepository.getRecommendItems(
        p1,
        viewModel.loadSavedGender()?.code ?: GenderTab.WOMEN.code,
        p2,
        true,
    )
