/*
 * Clears the view model's shop list and stores the throwable as its error, so a failed load shows
 * no stale shops.
 */
package app.di

class CybeZaErrorHandler(private val viewModel: CybeZaListViewModel) : (Throwable) -> Unit {
    override fun invoke(shopError: Throwable) {
        viewModel.rawShopList.value = emptyList()
        viewModel.error.value = shopError
    }
}
