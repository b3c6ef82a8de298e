/*
 * Opens the second string of an event's pair content as a web URL; a null event or null content
 * does nothing.
 */
package app.search.result

import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class SearchMessageHandler(
    private val fragment: SearchResultFragment,
) : (Event<*>?) -> Unit {
    override fun invoke(event: Event<*>?) {
        event?.apply {
            (this.content as Pair<String, String>?)?.apply {
                fragment.appNavigator.openWebUrl(this.second)
            }
        }
    }
}
