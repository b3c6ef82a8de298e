/*
 * Tap handler that sends a home item with its stored position to the adapter's
 * itemClickListener.onItemPositionSelected, making the same call for any variant.
 */
package app.home2

import android.view.View
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem

class ItemPositionTapListener(
    val adapter: HomeItemAdapter,
    val item: HomeItem,
    val position: Int,
    val variant: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (variant) {
            // If items have shifted since this listener was built, the stored position may no
            // longer match the item's place.
            0 -> adapter.itemClickListener.onItemPositionSelected(item, position)
            else -> adapter.itemClickListener.onItemPositionSelected(item, position)
        }
    }
}
