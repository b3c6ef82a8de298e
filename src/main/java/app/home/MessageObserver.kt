/*
 * Passes the event's string content to openScreen; a null event or null content does nothing.
 */
package app.home

import app.event.Event2 as Event

public class MessageObserver(
    private val fragment: TopFragment
) : (Event<*>?) -> Unit {
    override fun invoke(event: Event<*>?) {
        event ?: return
        val message = event.getContentIfNotHandled() as String? ?: return
        fragment.openScreen(message)
    }
}
