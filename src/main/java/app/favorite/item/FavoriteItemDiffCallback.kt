/*
 * Lets DiffUtil match favorite rows by model code plus product color code, and treats matched rows
 * as changed only when the whole UI objects are not equal.
 */
package app.favorite.item

import androidx.recyclerview.widget.DiffUtil

internal class FavoriteItemDiffCallback :
    DiffUtil.ItemCallback<ItemSearchResultWithFavoriteUi>() {

    override fun areContentsTheSame(
        oldItem: ItemSearchResultWithFavoriteUi,
        newItem: ItemSearchResultWithFavoriteUi
    ) = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: ItemSearchResultWithFavoriteUi,
        newItem: ItemSearchResultWithFavoriteUi
    ): Boolean {
        // Rows whose search result or model is null on both sides count as the same item, since
        // null == null on each compared code.
        return oldItem.itemSearchResult?.searchModel?.modelCd == newItem.itemSearchResult?.searchModel?.modelCd &&
                oldItem.itemSearchResult?.searchModel?.productColorCd == newItem.itemSearchResult?.searchModel?.productColorCd
    }

    override fun getChangePayload(
        oldItem: ItemSearchResultWithFavoriteUi,
        newItem: ItemSearchResultWithFavoriteUi
    ): Any? = if (oldItem == newItem) Unit else null
}
