/*
 * Clears categories and publishes a failed favorite category request as an error.
 */
package app.searchcategory

class FavoriteCategoryErrorHandler(
    private val viewModel: SearchCategoryLViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(exception: Throwable) {
        viewModel.clearCategory(exception)
    }
}
