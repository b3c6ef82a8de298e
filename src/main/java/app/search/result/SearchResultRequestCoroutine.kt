package app.search.result

import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

/**
 * Performs a suspending search request to the search repository to fetch search results based on given keyword, filter, and page.
 */
suspend fun SearchViewModel.requestSearchResult(
    keyword: String?,
    searchFilter: SearchFilter?,
    page: Int
) = searchRepository.searchItems(keyword, searchFilter, true, page, 10)
