package app.favorite.item

import com.valvilio.ecma.openapi.fashion.models.ItemListDataSearchResModel
import app.databinding.ImageButtonBinding
import jp.co.valvilio.fashionAndroid.R

/**
 * ViewHolder for each item in the favorite list.
 * Handles binding, favorite state updates, and user interaction.
 *
 * @param binding DataBinding binding for the item view
 * @param favoriteItemActions Callback interface for click events
 */
class FavoriteItemRowHolder(
    private val binding: ImageButtonBinding,
    private val favoriteItemActions: FavoriteItemActions
) : BaseFavoriteItemViewHolder(binding.root) {

    private var binder: ItemListDataSearchResModel? = null
    private var selected: Boolean = false

    /**
     * Binds the item data and favorite state to the view.
     *
     * @param item The search result item to bind
     * @param isFavorite Whether the item is marked as favorite
     * @param isEnabled Whether the favorite button should be enabled
     */
    override fun bind(item: ItemListDataSearchResModel?, isFavorite: Boolean, isEnabled: Boolean) {
        // selected starts false, so a first bind with isFavorite false leaves the layout's default
        // icon in place.
        if (binder != item) {
            binder = item
        }
        if (selected != isFavorite) {
            updateFavoriteState(isFavorite)
        }
        // This runs after updateFavoriteState, so the caller's isEnabled overrides the forced
        // enable there.
        binding.favoriteButton.isEnabled = isEnabled
    }

    /**
     * Updates the icon to reflect the current favorite state and enables the button.
     *
     * @param isFavorite Whether the item is marked as favorite
     */
    override fun updateFavoriteState(isFavorite: Boolean) {
        selected = isFavorite
        val favIcon = if (isFavorite) R.drawable.ic_fav_filled else R.drawable.ic_fav_outline
        binding.favoriteButton.setImageResource(favIcon)
        // Re-enables the button that the click listener disabled.
        binding.favoriteButton.isEnabled = true
    }

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        // The button stays disabled after a click until bind or updateFavoriteState runs. If
        // binder is null, no callback fires and the button still stays disabled.
        // bindingAdapterPosition can be NO_POSITION for a detached holder.
        binding.favoriteButton.setOnClickListener { view ->
            // Prevent rapid multiple clicks until the favorite state is updated
            if (view.isEnabled) {
                view.isEnabled = false
                binder?.let { favoriteItemActions.onToggleFavoriteClick(it, bindingAdapterPosition) }
            }
        }
    }
}
