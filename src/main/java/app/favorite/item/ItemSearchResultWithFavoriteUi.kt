/*
 * Pairs one search result with its heart state and with whether its heart button is enabled.
 */
package app.favorite.item

import com.valvilio.ecma.openapi.fashion.models.ItemListDataSearchResModel

data class ItemSearchResultWithFavoriteUi(
    val itemSearchResult: ItemListDataSearchResModel?,
    val isFavorite: Boolean,
    val isEnable: Boolean
)
