/*
 * Routes a view click to a handler chosen by the numeric type given at construction: the owner
 * adapter is cast to the host or adapter class that type expects, the item to the matching model,
 * and both item and position are passed on.
 */
package app.torvilix

import android.os.Parcelable
import android.view.View
import app.adapter.DataBindingListAdapter
import section.CoordinateSheetHost
import app.history.HomeItemsHost
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem
import jp.co.valvilio.fashionAndroid.models.datas.RankingItem
import ranking.RankingAdapter
import rpp.RppItemAdapter

/**
 * Forwards a click on a DataBindingListAdapter recycler view item
 * to the item click listener of that adapter.
 */
class CoordinateClickListener(
    val owner: DataBindingListAdapter<*,*>,
    private val item : Parcelable,
    private val position : Int,
    private val type : Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // Type and owner must agree; for example, type 3 with an owner that is not a
        // RankingAdapter throws ClassCastException on click, and every type other than 0 to 3 goes
        // to RppItemAdapter.
        when(type) {
            0 -> (owner as CoordinateAdapter).itemClickListener(item as Coordinate, position)
            1 -> (owner as CoordinateSheetHost).onItemClick(item as Coordinate, position, null)
            2 -> (owner as HomeItemsHost).listener.onItemClick(item as HomeItem, position)
            3 -> (owner as RankingAdapter).onItemClick(item as RankingItem, position)
            else -> (owner as RppItemAdapter).apply {
                val homeItem = item as HomeItem
                itemClickListener.onItemClick(homeItem, position)
            }
        }
    }
}
