/*
 * Sets the diff rules for the brand list: two rows are the same item when their keys match, and
 * their contents are unchanged only when the rows are fully equal.
 */
package brand.search

import androidx.recyclerview.widget.DiffUtil

import jp.co.valvilio.fashionAndroid.models.datas.SearchBrand

class SearchBrandDiffCallback: DiffUtil.ItemCallback<SearchBrand>() {

    override fun areContentsTheSame(oldItem: SearchBrand, newItem: SearchBrand): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: SearchBrand, newItem: SearchBrand): Boolean {
        return oldItem.key == newItem.key
    }

}
