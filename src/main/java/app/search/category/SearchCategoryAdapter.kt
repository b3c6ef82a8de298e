/*
 * Binds each SearchCategory to an inflated row layout and forwards a tap on the row to onItemClick
 * with that row's item. SearchCategoryDiffCallback decides which rows changed.
 */
package app.search.category

import android.view.ViewGroup
import android.view.LayoutInflater

import app.adapter.DataBindingListAdapter
import app.databinding.SearchCategoryBaseBinding
import app.factory.AppExecutors

import jp.co.valvilio.fashionAndroid.models.datas.SearchCategory

class SearchCategoryAdapter(
    appExecutors: AppExecutors,
    val onItemClick: (SearchCategory) -> Unit
) : DataBindingListAdapter<SearchCategory, SearchCategoryBaseBinding>(appExecutors, SearchCategoryDiffCallback()) {
    override fun bindItem(binding: SearchCategoryBaseBinding, item: SearchCategory, position: Int) {
        binding.setCategory(item)
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        binding.root.setOnClickListener {
            onItemClick(item)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): SearchCategoryBaseBinding {
        return SearchCategoryBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
