/*
 * Shows HomeItem rows in item_browsing_history layouts through DataBindingListAdapter, which gets
 * the executors and a diff callback. Two rows are the same item when their modelCd values match,
 * and unchanged when the items are equal. Each bind sets the item variable, then wires the row and
 * its favourite icon to the listener with the item and its position.
 */
package app.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.adapter.DataBindingListAdapter
import app.addon.HomeItemListener
import app.databinding.HomeItemImageBinding2
import app.factory.AppExecutors
import jp.co.valvilio.fashionAndroid.BR
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem

/**
 * The recently viewed items of the home feed (item_browsing_history rows): a tap on a row opens
 * the item, a tap on its heart goes to the listener's action.
 */
class HomeItemsHost(appExecutors: AppExecutors, val listener: HomeItemListener) :
    DataBindingListAdapter<HomeItem, ViewDataBinding>(appExecutors, object : DiffUtil.ItemCallback<HomeItem>() {
        /**
         * Keying on modelCd lets DiffUtil treat a reloaded item with the same code as a change
         * rather than a removal and an insertion.
         */
        override fun areItemsTheSame(oldItem: HomeItem, newItem: HomeItem) = oldItem.modelCd == newItem.modelCd
        override fun areContentsTheSame(oldItem: HomeItem, newItem: HomeItem) = oldItem == newItem
    }) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_browsing_history, parent, false)

    override fun bindItem(binding: ViewDataBinding, item: HomeItem, position: Int) {
        binding.setVariable(BR.item, item)
        // Views are reused, so each bind replaces the click listeners; the position they pass is
        // the one at bind time.
        binding.root.setOnClickListener { listener.onItemClick(item, position) }
        (binding as HomeItemImageBinding2).favoriteIcon.setOnClickListener { listener.onItemActionClick(item, position) }
    }
}
