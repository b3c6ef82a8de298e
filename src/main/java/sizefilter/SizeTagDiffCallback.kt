/*
 * Tags with the same sizeTagId count as the same item. They count as unchanged only when they are
 * fully equal.
 */
package sizefilter

import androidx.recyclerview.widget.DiffUtil
import jp.co.valvilio.fashionAndroid.models.datas.SizeTag

class SizeTagDiffCallback : DiffUtil.ItemCallback<SizeTag>() {

    override fun areItemsTheSame(oldItem: SizeTag, newItem: SizeTag): Boolean {
        return oldItem.sizeTagId == newItem.sizeTagId
    }

    override fun areContentsTheSame(oldItem: SizeTag, newItem: SizeTag): Boolean {
        return oldItem == newItem
    }
}
