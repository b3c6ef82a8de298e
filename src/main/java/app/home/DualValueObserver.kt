/*
 * Splits a pair event in two: the first string becomes a keyword event, and the second, which may
 * be null, becomes a restock trigger event.
 */
package app.home

import app.event.Event2 as Event

public class DualValueObserver(
    private val fragment: TopFragment
) : (Event<*>?) -> Unit {
    override fun invoke(event: Event<*>?) {
        event ?: return
        val dual = event.getContentIfNotHandled()
                as Pair<String, String?>? ?: return

        fragment.homeViewModel.keywordLive.value = Event(dual.first)
        fragment.contentViewModel.restockTrigger.value = Event(dual.second)
    }
}
