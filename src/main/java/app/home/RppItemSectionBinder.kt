/*
 * Shows the item section for any non-null list, even an empty one, and hides it for null.
 */
package app.home

import android.view.View
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem

class RppItemSectionBinder(
    private val fragment: TopFragment
) : Function1<List<*>?, Unit> {

    override fun invoke(collection: List<*>?) {
        if (collection != null) {
            fragment.binding.rppItemSection.visibility = View.VISIBLE
            // Only the HomeItem entries are submitted to the widget.
            fragment.rppItemWidgetView.submitItems(collection.filterIsInstance<HomeItem>())
        } else {
            fragment.binding.rppItemSection.visibility = View.GONE
        }
    }
}
