/*
 * Starts the favorite category fetch for a page token; the !! makes a null repository result throw
 * rather than reach the success handler.
 */
package app.searchcategory

import app.base.TrackingAction

class FavoriteCategoryRequestLambda(
    private val viewModel: SearchCategoryLViewModel
) : Function1<String, Unit> {

    override fun invoke(pageToken: String) {
        viewModel.launchAsyncJob(
            TrackingAction.CategoryList,
            { viewModel.searchRepository.getFavoriteCategoryList(pageToken)!! },
            FavoriteCategorySuccessHandler(viewModel),
            FavoriteCategoryErrorHandler(viewModel)
        )
    }
}
