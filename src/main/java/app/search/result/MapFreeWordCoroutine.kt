/*
 * Suspending mapper that passes the keyword, filter, app and repository to the category map helper
 * and returns its result. It uses MEN when the filter has no gender.
 */
package app.search.result

import app.constants.GenderTab
import app.deeplink.SearchFilterCategoryMapHelper
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

/**
 * フリーワード検索、マッピング処理
 */
class MapFreeWordCoroutine(
    private val viewModel: SearchResultViewModel,
    private val keyword: String,
    private val filter: SearchFilter
) {
    suspend operator fun invoke() =
        SearchFilterCategoryMapHelper.combinedFunc(
            viewModel.app,
            keyword,
            filter.gender ?: GenderTab.MEN,
            filter,
            viewModel.searchRepository
        )
}
