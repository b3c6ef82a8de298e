/*
 * Opens the event's string content as a web URL through appNavigator; a null event or null content
 * does nothing.
 */
package app.home

import app.event.Event2 as Event

public class NavigateUrlObserver(
    private val fragment: TopFragment
) : (Event<*>?) -> Unit {
    override fun invoke(event: Event<*>?) {
        event ?: return
        val url = event.getContentIfNotHandled() as String? ?: return
        fragment.appNavigator.openWebUrl(url)
    }
}
