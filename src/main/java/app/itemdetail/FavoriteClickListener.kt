/*
 * Routes a row click back to the adapter that created it. ownerType 0 treats the owner and item as
 * favorites types and calls the host; any other value treats them as the height-filter adapter and
 * its item. A mismatched pairing throws ClassCastException when the click happens.
 */
package app.itemdetail

import android.view.View
import app.adapter.DataBindingListAdapter
import jp.co.valvilio.fashionAndroid.models.datas.ItemDetail
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.filter.height.CoordinateFilterHeightAdapter

internal class FavoriteClickListener(
    private val owner: DataBindingListAdapter<*, *>,
    private val item: Any,
    private val position: Int,
    private val ownerType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (ownerType) {
            0 -> (owner as FavoriteAdapter).host.onFavoriteItemClick(
                item as ItemDetail.Item,
                position
            )

            else -> (owner as CoordinateFilterHeightAdapter).onItemClick(
                item as CoordinateFilterHeightAdapter.CoordinateFilterHeightUiItem,
                position
            )
        }
    }
}
