package app.searchcategory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.adapter.DataBindingListAdapter
import app.databinding.CategorySearchItemBaseBinding
import app.factory.AppExecutors
import jp.co.valvilio.fashionAndroid.models.datas.SearchCategory

/**
 * Binds SearchCategory rows with data binding and forwards each row tap to onItemClick. Every row
 * gets the same selected flag, the negation of excludeSelected. A null excludeSelected passes
 * through as null.
 */
class SearchCategoryAdapter(
    appExecutors: AppExecutors,
    private val excludeSelected: Boolean?,
    val onItemClick: (SearchCategory) -> Unit
) : DataBindingListAdapter<SearchCategory, CategorySearchItemBaseBinding>(appExecutors, SearchCategoryDiffCallback()) {

    override fun bindItem(binding: CategorySearchItemBaseBinding, item: SearchCategory, position: Int) {
        binding.setCategory(item)
        binding.setSelected(excludeSelected?.not())
        // Captures the bound item, so the callback receives the category the row was bound with.
        binding.root.setOnClickListener { onItemClick(item) }
    }

    /**
     * Inflated with attachToRoot false, because RecyclerView attaches the view itself.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): CategorySearchItemBaseBinding {
        val binding = CategorySearchItemBaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return binding
    }
}
