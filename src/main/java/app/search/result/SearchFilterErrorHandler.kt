/*
 * On any mapping error, marks the filter as not applied and searches with the original, unmapped
 * filter.
 */
package app.search.result

import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

/**
 * 絞込み失敗し、絞込みせずに処理する。
 *
 * @property viewModel srVM
 */
class SearchFilterErrorHandler(private val filter: SearchFilter, private val viewModel: SearchResultViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.isFilterApplied.value = false
        viewModel.search(filter, true)
    }
}
