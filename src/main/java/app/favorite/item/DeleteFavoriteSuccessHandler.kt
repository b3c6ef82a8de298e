/*
 * After a successful removal, replaces one entry of the captured list with a non-favorite copy,
 * publishes it and decrements the page number counter.
 */
package app.favorite.item

import com.valvilio.ecma.openapi.fashion.models.UnRegisterFavoriteItemResponse

internal class DeleteFavoriteSuccessHandler(
    private val items: List<ItemSearchResultWithFavoriteUi>,
    private val position: Int,
    private val item: ItemSearchResultWithFavoriteUi,
    private val viewModel: FavoriteItemPageViewModel
) : (UnRegisterFavoriteItemResponse) -> Unit {
    override fun invoke(response: UnRegisterFavoriteItemResponse) {
        // Works on a copy of the captured list; position must be a valid index or the set throws.
        val newItems = items.toMutableList().apply {
            this[position] = ItemSearchResultWithFavoriteUi(
                item.itemSearchResult,
                false,
                true
            )
        }

        viewModel.items.value = viewModel.items.value?.copy(data = newItems)
        // A null page number stays null, as does a null items value above.
        viewModel.pageNumber.apply { value = value?.minus(1) }
    }
}
