/*
 * Shows one group's size tags as data-bound cells. Each cell reports a click as its position
 * through onItemClick, which the creator supplies.
 */
package sizefilter

import android.view.ViewGroup
import app.adapter.DataBindingListAdapter
import app.databinding.SizeTagBinding
import app.factory.AppExecutors
import android.view.LayoutInflater
import jp.co.valvilio.fashionAndroid.models.datas.SizeTag

class SizeTagAdapter(
    appExecutors: AppExecutors,
    val onItemClick: (Int) -> Unit
) : DataBindingListAdapter<SizeTag, SizeTagBinding>(
    appExecutors = appExecutors,
    diffCallback = SizeTagDiffCallback()
) {
    override fun createBinding(parent: ViewGroup, viewType: Int): SizeTagBinding {

        // attachToParent is false because RecyclerView adds the inflated view itself.
        val binding = SizeTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return binding
    }

    override fun bindItem(binding: SizeTagBinding, item: SizeTag, position: Int) {
        binding.setSizeTag(item)
        // A new listener is set on each bind, so a click reports the position this item had when
        // it was last bound.
        binding.root.setOnClickListener(SizeTagClickListener(this, position))
    }
}
