/*
 * Uses equality for both item identity and content, so if any field changes, DiffUtil treats the
 * entry as a different item rather than an updated one.
 */
package rpp

import androidx.recyclerview.widget.DiffUtil
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem

class HomeItemDiffCallback : DiffUtil.ItemCallback<HomeItem>() {
    override fun areItemsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean =
            oldItem == newItem

    override fun areContentsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean =
            oldItem == newItem
}
