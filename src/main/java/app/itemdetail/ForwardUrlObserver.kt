/*
 * Consumes each URL event once and republishes its content as a fresh event on the main view
 * model.
 */
package app.itemdetail

import app.event.Event2 as Event

internal class ForwardUrlObserver(private val fragment: ModelSheetFragment) :
    (Event<String>?) -> Unit {
    override fun invoke(it: Event<String>?) {
        it?.getContentIfNotHandled()?.let {
            fragment.mainViewModel.forwardUrl.value = Event(it)
        }
    }
}
