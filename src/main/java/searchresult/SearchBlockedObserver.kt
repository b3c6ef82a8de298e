package searchresult

import app.event.Event2
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

/** While the main screen is loading, the search box of the results takes no input. */
class SearchBlockedObserver(private val fragment: SearchResultFragment) : (Event2<Boolean>?) -> Unit {

    override fun invoke(event: Event2<Boolean>?) {
        fragment.binding.searchView.isEnabled = event?.content != true
    }
}
