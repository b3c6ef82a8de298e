/*
 * Takes each tracking event once and passes its URL, stock status and optional position to the
 * main view model's trackView; repeat deliveries of the same event are skipped.
 */
package app.itemdetail

import app.favorite.item.StockStatus
import app.event.Event2 as Event

internal class ItemActionObserver(private val fragment: ModelSheetFragment) :
    (Event<Triple<String, StockStatus, Int?>>?) -> Unit {
    override fun invoke(it: Event<Triple<String, StockStatus, Int?>>?) {
        it?.getContentIfNotHandled()?.let { (url, status, posStr) ->
            fragment.mainViewModel.trackView(
                url,
                status, posStr
            )
        }
    }
}
