/*
 * Handles a failed coordinate-brand load by clearing the all-brand loaded flag, disabling the
 * clear button and storing the error.
 */
package brand.search

class CoordinateBrandErrorHandler(
    private val viewModel: BrandSearchViewModel
): (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        viewModel.isAllBrandSelected.value = false

        viewModel.isClearEnabled.value = false
        viewModel.isClearEnabled.value?.run { viewModel.updateClearButton(this) }

        viewModel.lastError.value = e
    }

}
