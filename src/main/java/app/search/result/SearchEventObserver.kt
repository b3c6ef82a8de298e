/*
 * Wraps every observed flag, null included, in a new Event and posts it to the view model's
 * shopFavoriteState.
 */
package app.search.result

import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class SearchEventObserver(
    private val fragment: SearchResultFragment
) : (Boolean?) -> Unit {

    override fun invoke(it: Boolean?) {
        fragment.searchResultViewModel.shopFavoriteState.value = Event(it)
    }
}
