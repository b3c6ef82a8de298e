package app.favorite.item

import com.valvilio.ecma.openapi.fashion.models.ItemListDataSearchResModel

/**
 * One list entry. isEnable is passed to bind as isButtonEnabled.
 */
data class ItemSearchResultWithFavoriteUi(
    val isFavorite: Boolean,
    val itemSearchResult: ItemListDataSearchResModel?,
    val isEnable: Boolean
)
