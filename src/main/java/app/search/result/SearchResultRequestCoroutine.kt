package app.search.result

import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

/**
 * Performs a suspending search request to the search repository to fetch search results based on given keyword, filter, and page.
 */
suspend fun SearchResultViewModel.requestSearchResult(
    token: String,
    searchFilter: SearchFilter?,
    page: Int
) = searchRepository.searchItems(token, searchFilter, true, page, 10)
