/*
 * Clears the suggestions on any error, ignoring the throwable itself.
 */
package app.search

class SearchErrorHandler(private val viewModel: SearchViewModel) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.suggestionsLive.value = null
    }
}
