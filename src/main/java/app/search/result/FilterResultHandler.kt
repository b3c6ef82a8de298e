/*
 * Passes the filter carried by an event to the fragment's updateFilterChangedState, doing nothing
 * when getContentIfNotHandled returns null.
 */
package app.search.result

import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class FilterResultHandler(private val fragment: SearchResultFragment) : (Event<SearchFilter>) -> Unit {
    override fun invoke(event: Event<SearchFilter>) {
        val filter = event.getContentIfNotHandled()
        if (filter != null) {
            fragment.updateFilterChangedState(filter)
        }
    }
}
