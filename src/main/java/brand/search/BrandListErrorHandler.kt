/*
 * Handles a failed brand-list load by clearing the loaded flag of the tab chosen by tabId,
 * disabling the clear button and storing the error.
 */
package brand.search

class BrandListErrorHandler(
    private val tabId: String?,
    private val viewModel: BrandSearchViewModel,
): (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        val isLuxury = tabId == "13"
        if (isLuxury) {
            viewModel.isLuxurySelected.value = false
        } else {
            viewModel.isAllBrandSelected.value = false
        }

        viewModel.isClearEnabled.value = false
        viewModel.isClearEnabled.value?.run { viewModel.updateClearButton(this) }

        viewModel.lastError.value = e
    }

}
