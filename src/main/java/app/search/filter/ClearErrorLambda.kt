/*
 * Error step that clears the view model's message text and ignores the throwable.
 */
package app.search.filter

class ClearErrorLambda(
    private val viewModel: SearchFilterViewModel
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.messageText.value = null
    }
}
