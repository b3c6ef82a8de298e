/*
 * Diffs category rows for the list adapter. Rows count as the same item only when fully equal, and
 * as unchanged content when their large-category names match.
 */
package app.searchcategory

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
