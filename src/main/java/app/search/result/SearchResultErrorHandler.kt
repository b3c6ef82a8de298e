/*
 * Error callback for the search request that publishes the Throwable to the global error value and
 * marks the search as having no results.
 */
package app.search.result

class SearchResultErrorHandler(private val viewModel: SearchResultViewModel) :
    (Any?) -> Unit {
    override fun invoke(o1: Any?) {
        val it = o1 as Throwable
        viewModel.showGlobalErrorView.value = it
        viewModel.hasResults.value = false
    }
}
