package app.favorite.item

import com.valvilio.ecma.openapi.fashion.models.ItemListDataSearchResModel

/**
 * Callbacks from row holders. isFavoriteEnabled gates every click handler in
 * FavoriteRegularViewHolder.
 */
interface FavoriteItemActions {
    fun isFavoriteEnabled(): Boolean
    fun onItemSelected(item: ItemListDataSearchResModel?)
    fun onItemLinkClick(itemCode: String?, shopCode: String?)

    /** A row's item was opened (its page). */
    fun openItemDetail(modelCd: String?, productColorCd: String?, isNational: Boolean, isMemberContents: Boolean)

    /** The heart of a row was tapped; isFavorite is the row's state before the tap. */
    fun onFavoriteToggled(item: ItemListDataSearchResModel?, isFavorite: Boolean)

    /** The heart of a row was tapped (row holders that disable the button until the reply). */
    fun onToggleFavoriteClick(item: ItemListDataSearchResModel, position: Int)

    fun trackFavoriteToggle(
        shopCode: String?,
        itemCode: String?,
        newState: Boolean?,
        oldState: Boolean?
    )
    fun trackItemClick(
        shopCode: String?,
        itemCode: String?
    )
    fun trackCartAdd(
        shopCode: String?,
        itemCode: String?,
        source: String?
    )
    fun trackStockAlert(
        shopCode: String?,
        itemCode: String?,
        alertType: String?
    )
}
