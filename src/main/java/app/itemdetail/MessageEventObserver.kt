package app.itemdetail

import events.Event

class MessageEventObserver(private val fragment: ModelSheetFragment) :
    (Event<String>?) -> Unit {
    override fun invoke(it: Event<String>?) {
        // Null events and content that was already handled show nothing.
        it?.getContentIfNotHandled()?.let {
            ModelSheetFragment.showMessage(fragment, it)
        }
    }
}
