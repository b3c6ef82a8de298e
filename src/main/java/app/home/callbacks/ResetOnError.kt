/*
 * Ignores the error and resets the view model's pageIndex to 0.
 */
package app.home.callbacks

class ResetOnError(private val viewModel: HomeViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.pageIndex.value = 0
        }
    }
