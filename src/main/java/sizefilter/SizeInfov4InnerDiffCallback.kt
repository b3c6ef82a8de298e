/*
 * Tells DiffUtil that two size group entries are the same when their group ids match, and
 * unchanged only when the entries are fully equal.
 */
package sizefilter

import androidx.recyclerview.widget.DiffUtil
import com.valvilio.ecma.openapi.fashion.models.SizeInfov4Inner

class SizeInfov4InnerDiffCallback: DiffUtil.ItemCallback<SizeInfov4Inner>(){
    override fun areItemsTheSame(
        oldItem: SizeInfov4Inner,
        newItem: SizeInfov4Inner
    ) = oldItem.sizeTagGroup?.sizeTagGroupId == newItem.sizeTagGroup?.sizeTagGroupId

    override fun areContentsTheSame(
        oldItem: SizeInfov4Inner,
        newItem: SizeInfov4Inner
    ) = oldItem == newItem

}
