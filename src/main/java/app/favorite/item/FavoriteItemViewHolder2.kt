/*
 * Shows an item's favourite state as an on/off image button and reports clicks to
 * FavoriteItemActions. bind stores the item and state, then applies isEnabled.
 */
package app.favorite.item

import app.R
import app.databinding.ImageButtonBinding2
import com.valvilio.ecma.openapi.fashion.models.ItemListDataSearchResModel

class FavoriteItemViewHolder2(
    private val binding: ImageButtonBinding2,
    private val favoriteItemActions: FavoriteItemActions
) : BaseFavoriteItemViewHolder(binding.root) {

    var item: ItemListDataSearchResModel? = null

    init {
        // Reads item and isFavorite at click time, so it reports whatever the last bind or
        // updateFavoriteState set.
        binding.button.setOnClickListener { favoriteItemActions.onFavoriteToggled(item, isFavorite) }
    }

    override fun bind(item: ItemListDataSearchResModel?, isFavorite: Boolean,  isEnabled: Boolean) {
        this.item = item
        updateFavoriteState(isFavorite)
        binding.button.isEnabled = isEnabled
    }

    override fun updateFavoriteState(isFavorite: Boolean) {
        this.isFavorite = isFavorite

        val resId = if (this.isFavorite) {
            R.drawable.ic_favorite_on
        } else {
            R.drawable.ic_favorite_off
        }
        binding.button.setImageResource(resId)
        // Re-enables the button on every state update. bind sets isEnabled after this call, so its
        // value wins there, but a later standalone update re-enables it.
        binding.button.isEnabled = true

    }

   var isFavorite: Boolean = false

    companion object {
        val viewType = 0
    }
}
