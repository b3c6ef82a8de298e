/*
 * Shows the sort options as a list with one SortFilterBinding row per option, and reports the sort
 * key of a tapped row through onSortSelected. SortFilterDiffCallback decides how list updates are
 * applied.
 */
package sortfilter.dialog

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.adapter.DataBindingListAdapter
import app.databinding.SortFilterBinding
import app.factory.AppExecutors
import jp.co.valvilio.fashionAndroid.models.datas.SortFilter
import android.view.LayoutInflater

class SortFilterAdapter(
    appExecutors: AppExecutors,
    val onSortSelected: (String) -> Unit
) : DataBindingListAdapter<SortFilter, ViewDataBinding>(
    appExecutors, SortFilterDiffCallback()
) {
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return SortFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * The cast holds because createBinding only inflates SortFilterBinding.
     */
    override fun bindItem(itemBinding: ViewDataBinding, item: SortFilter, position: Int) {
        (itemBinding as SortFilterBinding).apply {
            sortFilter = item
            // Each bind replaces the listener, so a recycled row reports the sort of the item it
            // now shows.
            root.setOnClickListener { onSortSelected(item.sort) }
        }
    }
}
