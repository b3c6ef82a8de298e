/*
 * Both checks compare items by equality, so an edited item counts as a different item and is
 * reported as a removal plus an insertion, not a change.
 */
package app.itemdetail

import androidx.recyclerview.widget.DiffUtil
import jp.co.valvilio.fashionAndroid.models.datas.ItemDetail

class ItemDetailDiffCallback : DiffUtil.ItemCallback<ItemDetail>() {

    override fun areItemsTheSame(oldItem: ItemDetail, newItem: ItemDetail): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ItemDetail, newItem: ItemDetail): Boolean {
        return oldItem == newItem
    }
}
