/*
 * Compares sort options by equality alone, for both identity and contents.
 */
package sortfilter.dialog

import androidx.recyclerview.widget.DiffUtil
import jp.co.valvilio.fashionAndroid.models.datas.SortFilter

class SortFilterDiffCallback : DiffUtil.ItemCallback<SortFilter>() {
    /**
     * A row whose isSelected flips counts as removed and reinserted rather than changed, because
     * identity is full equality.
     */
    override fun areItemsTheSame(oldItem: SortFilter, newItem: SortFilter): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: SortFilter, newItem: SortFilter): Boolean {
        return oldItem == newItem
    }
}
