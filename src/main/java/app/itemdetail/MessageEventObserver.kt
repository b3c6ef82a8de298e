/*
 * Shows each message event once through the fragment; a null message or an already handled event
 * shows nothing.
 */
package app.itemdetail

import app.event.Event2 as Event

class MessageEventObserver(private val fragment: ModelSheetFragment) :
    (Event<String?>?) -> Unit {
    override fun invoke(it: Event<String?>?) {
        it?.getContentIfNotHandled()?.let {
            ModelSheetFragment.showMessage(fragment, it)
        }
    }
}
