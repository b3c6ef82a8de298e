/*
 * Searches items for a free word through the home repository, using the saved gender code and an
 * RppFilter built from the limit and the auth cookie.
 */
package app.home

import app.login3.CookieValueCapture
import app.login3.ExceptionLogger
import jp.co.valvilio.fashionAndroid.models.datas.KeywordSearchHistory
import jp.co.valvilio.fashionAndroid.models.datas.RppFilter
import evneren.util.BaseFeatureFetcher

suspend fun fetchRppFreeWord(
    viewModel: HomeViewModel,
    word: String,
    history: KeywordSearchHistory,
    limit: Int
) = run {
    val repo = viewModel.homeRepository
    // If no gender is saved, toString on the null code gives the string "null".
    val genderCode = viewModel.loadSavedGender()?.code.toString()
    val period = 10139L
    val gender = limit.toLong()
    val cookies = viewModel.cookieStorage
    // The auth cookie is read again after this fetch attempt when the filter is built below.
    if (cookies.authCookie == null) {
        BaseFeatureFetcher.instance?.fetchCookie(
            CookieValueCapture(cookies),
            ExceptionLogger.instance
        )
    }
    val sort = RppFilter(period, gender, cookies.authCookie)
    repo.searchItems(word, genderCode, history, sort)
}
