/*
 * Fetches coordinate categories for a large-category code, using the view model's search text.
 */
package app.searchcategory

suspend fun requestCoordinateCategoryList(
    viewModel: SearchCategoryLViewModel,
    categoryLCode: String
) = viewModel.searchRepository.getCoordinateCategoryList(categoryLCode, viewModel.searchText)
