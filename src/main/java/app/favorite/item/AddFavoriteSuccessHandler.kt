/*
 * After a successful add, replaces one entry of the captured list with a favorited copy, publishes
 * that list, increments the page number counter and logs an add-favorite event.
 */
package app.favorite.item

import app.braze.BrazeEvent
import com.valvilio.ecma.openapi.fashion.models.RegisterFavoriteItemResponse

internal class AddFavoriteSuccessHandler(
    private val items: List<ItemSearchResultWithFavoriteUi>,
    private val position: Int,
    private val item: ItemSearchResultWithFavoriteUi,
    private val viewModel: FavoriteItemPageViewModel
) : (RegisterFavoriteItemResponse) -> Unit {
    override fun invoke(response: RegisterFavoriteItemResponse) {
        // Works on a copy so the captured list is not mutated; position must be a valid index or
        // the set throws.
        val newItems = items.toMutableList().apply {
            this[position] = ItemSearchResultWithFavoriteUi(
                item.itemSearchResult,
                true,
                true
            )
        }

        // If items currently holds null, it is set to null again and no list is published.
        viewModel.items.value = viewModel.items.value?.copy(data = newItems)

        // A null page number stays null.
        viewModel.pageNumber.apply { value = value?.plus(1) }

        viewModel.brazeServiceManager.logEvent(BrazeEvent.AddFavorite)
    }
}
