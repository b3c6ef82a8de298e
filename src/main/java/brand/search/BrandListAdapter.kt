/*
 * Binds SearchBrand rows through data binding and gives each row a click listener built from this
 * adapter and the item. It also tracks which row binding currently shows the first brand of each
 * index, so headerBindingMap maps an index key to a live binding. Because row views are recycled,
 * that map is corrected on every bind.
 */
package brand.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.adapter.DataBindingListAdapter
import app.databinding.SearchBrandBinding
import app.factory.AppExecutors
import app.ui.clicks.ListItemClickListener

import jp.co.valvilio.fashionAndroid.models.datas.SearchBrand

class BrandListAdapter(
    appExecutors: AppExecutors,
    val onItemClick: (SearchBrand) -> Unit
) :
    DataBindingListAdapter<SearchBrand, SearchBrandBinding>(appExecutors, SearchBrandDiffCallback()) {
    val actualShowedHeaders = ArrayDeque<String>()
    val headerBindingMap = mutableMapOf<String, SearchBrandBinding>()

    override fun bindItem(
        binding: SearchBrandBinding,
        item: SearchBrand,
        pos: Int
    ) {

        val bindingItem = binding
        bindingItem.setItem(item)
        bindingItem.root.setOnClickListener(ListItemClickListener(this, 4, item))

        // A recycled binding may still be stored under the index it showed before. Removing it by
        // identity first means a binding that moves from the first brand of A to a later A brand
        // ends with no entry.
        headerBindingMap.values.removeAll { it === bindingItem }
        if (item.isFirst == true) {
            // A null index becomes empty and is then skipped, so only non-empty keys enter the
            // map.
            val tabIndex = item.index ?: ""
            if (tabIndex.isNotEmpty()) {
                headerBindingMap[tabIndex] = bindingItem
            }
        }

    }

    override fun createBinding(parent: ViewGroup, viewType: Int): SearchBrandBinding {
        return SearchBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

}
