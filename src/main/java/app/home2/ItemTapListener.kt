/*
 * Tap handler for one home item: any click hands the item to the adapter's
 * itemClickListener.onItemSelected, whichever variant it was built with.
 */
package app.home2

import android.view.View
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem

class ItemTapListener(
    val adapter: HomeItemAdapter,
    val item: HomeItem,
    position: Int,
    val variant: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (variant) {
            0 -> adapter.itemClickListener.onItemSelected(item)
            else -> adapter.itemClickListener.onItemSelected(item)
        }
    }
}
