/*
 * Tells DiffUtil how to compare HomeItem entries, using full equality for both the identity check
 * and the content check.
 */
package app.home2

import androidx.recyclerview.widget.DiffUtil
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem

class HomeItemDiffCallback : DiffUtil.ItemCallback<HomeItem>() {

    /**
     * Because identity is full equality, an item whose data changed fails here, so DiffUtil
     * handles it as a removal plus an insertion rather than an update.
     */
    override fun areItemsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean {
        val old = oldItem as HomeItem
        val new = newItem as HomeItem
        return old == new
    }

    override fun areContentsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean {
        val old = oldItem as HomeItem
        val new = newItem as HomeItem
        return old == new
    }
}
