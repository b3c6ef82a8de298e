/*
 * Success callback for the search request. It publishes the response body, or marks no results
 * when the body is null.
 */
package app.search.result

import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV4Response

class SearchResultSuccessHandler(private val viewModel: SearchResultViewModel) :
    (Any?) -> Unit {
    override fun invoke(o1: Any?) {
        val response = o1 as FashionItemSearchV4Response

        // normal success calling API
        response.body?.let {
            // With no body, searchResponse keeps its previous value and only hasResults changes.
            viewModel.searchResponse.value = it
        } ?: run {
            viewModel.hasResults.value = false
        }
    }
}
