/*
 * Clears the view model's categories and publishes the request failure as an error.
 */
package app.searchcategory

class CoordinateCategoryErrorHandler(
    private val viewModel: SearchCategoryLViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(exception: Throwable) {
        viewModel.clearCategory(exception)
    }
}
