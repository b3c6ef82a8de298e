/*
 * Tells DiffUtil that rows are the same item when they are equal, and that their contents are
 * unchanged when their categoryLName matches.
 */
package app.search.category

import androidx.recyclerview.widget.DiffUtil
import jp.co.valvilio.fashionAndroid.models.datas.SearchCategory

class SearchCategoryDiffCallback : DiffUtil.ItemCallback<SearchCategory>() {
    override fun areItemsTheSame(oldItem: SearchCategory, newItem: SearchCategory): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: SearchCategory, newItem: SearchCategory): Boolean {
        return oldItem.categoryLName == newItem.categoryLName
    }
}
