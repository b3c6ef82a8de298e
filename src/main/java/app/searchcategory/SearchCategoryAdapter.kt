package app.searchcategory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.adapter.DataBindingListAdapter
import app.databinding.CategorySearchItemBaseBinding
import app.factory.AppExecutors
import jp.co.valvilio.fashionAndroid.models.datas.SearchCategory

class SearchCategoryAdapter(
    appExecutors: AppExecutors,
    private val excludeSelected: Boolean?,
    private val onItemClick: (SearchCategory) -> Unit
) : DataBindingListAdapter<SearchCategory>(appExecutors, SearchCategoryDiffCallback()) {

    override fun bindItem(viewDataBinding: ViewDataBinding, item: SearchCategory, position: Int) {
        val binding = viewDataBinding as CategorySearchItemBaseBinding
        binding.category = item
        binding.selected = excludeSelected?.not()
        // The listener is set again on every bind, so a recycled view reports the item it now
        // shows.
        binding.root.setOnClickListener { onItemClick(item) }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = CategorySearchItemBaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return binding
    }
}
