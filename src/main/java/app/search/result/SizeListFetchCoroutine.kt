/*
 * Captures the query, filter and page number so the size list request can be run later as a single
 * suspend call.
 */
package app.search.result

import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class SizeListFetchCoroutine(
    private val viewModel: SearchResultViewModel,
    private val query: String,
    private val filter: SearchFilter,
    private val pageNumber: Int,
) {

    suspend operator fun invoke() = viewModel.searchRepository.getSizeList(query, filter, pageNumber, 1)
}
