/*
 * A list adapter that inflates a HomeItemDetailBinding for each row, binds the HomeItem into it,
 * and forwards row taps to the owning RppFragment through ItemClickListener. Rows are diffed with
 * HomeItemDiffCallback.
 */
package rpp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.adapter.DataBindingListAdapter
import app.databinding.HomeItemDetailBinding
import app.factory.AppExecutors
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem

class RppItemAdapter(
    appExecutors: AppExecutors,
    rppView: RppFragment
) : DataBindingListAdapter<HomeItem, ViewDataBinding>(appExecutors, HomeItemDiffCallback()) {

    val itemClickListener: ItemClickListener = rppView

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        HomeItemDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

    override fun bindItem(binding: ViewDataBinding, item: HomeItem, position: Int) {
        // The cast holds because createBinding only produces HomeItemDetailBinding.
        val itemDetailBinding = binding as HomeItemDetailBinding
        itemDetailBinding.setItem(item)
        // The listener captures the item and position given at bind time, and each rebind replaces
        // it with a new listener.
        val onClickListener = View.OnClickListener {
            itemClickListener.onItemClick(item, position)
        }
        itemDetailBinding.root.setOnClickListener(onClickListener)
    }
}
