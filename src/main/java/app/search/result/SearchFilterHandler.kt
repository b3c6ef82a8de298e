/*
 * Publishes the mapped filter as an event and sets the applied flag only when a large or middle
 * category code is present. It then searches with that filter.
 */
package app.search.result

import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

/**
 * マッピングされた検索条件をイベントとして通知し、検索を実行する。
 */
class SearchFilterHandler(private val viewModel: SearchResultViewModel) : (SearchFilter) -> Unit {
    override fun invoke(filter: SearchFilter) {
        /** 検索条件送信 */
        viewModel.searchFilterEvent.value = Event(filter)
        if (filter.categoryLCd != null || filter.categoryMCd != null) {
            viewModel.isFilterApplied.value = true
        }
        viewModel.search(filter, true)
    }
}
