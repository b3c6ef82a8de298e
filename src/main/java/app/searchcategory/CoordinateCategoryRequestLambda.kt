/*
 * Starts the coordinate category fetch for the given keywords, also passing the view model's
 * searchText, and routes the response to the success handler and failures to the error handler.
 */
package app.searchcategory

import app.base.TrackingAction
import com.valvilio.ecma.openapi.fashion.models.CoodinateCategoryListResponse

class CoordinateCategoryRequestLambda(
    private val viewModel: SearchCategoryLViewModel
) : Function1<String, Unit> {

    override fun invoke(keywords: String) {
        viewModel.launchAsyncJob(
            TrackingAction.CategoryList,
            { viewModel.searchRepository.getCoordinateCategoryList(keywords, viewModel.searchText) as CoodinateCategoryListResponse },
            CoordinateCategorySuccessHandler(viewModel),
            CoordinateCategoryErrorHandler(viewModel)
        )
    }
}
