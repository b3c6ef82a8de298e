/*
 * On any failure, clears isFilterApplied and reruns the search with the same filter, ignoring the
 * throwable itself.
 */
package app.search.result

import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class SearchErrorHandler(
    private val filter: SearchFilter?,
    private val viewModel: SearchResultViewModel
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.isFilterApplied.value = false
        viewModel.search(filter, true)
    }

}
