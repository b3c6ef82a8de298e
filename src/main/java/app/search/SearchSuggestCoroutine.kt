/*
 * Before each suggest fetch, moves the current request id into previousRequestId and draws a new
 * one as a random fraction of the current epoch milliseconds; the tracking params report both.
 */
package app.search

import java.security.SecureRandom
import jp.co.valvilio.fashionAndroid.models.datas.SearchSuggest

internal suspend fun SearchViewModel.searchSuggestCoroutine(query: String, requestQuery: String?): Pair<String, SearchSuggest?> {
    previousRequestId = requestId
    requestId = (SecureRandom()
            .nextDouble() * System.currentTimeMillis()).toLong()

    return searchRepository.getSearchSuggest(query, requestQuery)
}
