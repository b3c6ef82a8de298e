/*
 * Declares what every favorite-list row holder provides: a full bind of item, heart state and
 * button enablement, and a refresh of the heart alone.
 */
package app.favorite.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.ecma.openapi.fashion.models.ItemListDataSearchResModel

abstract class BaseFavoriteItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun updateFavoriteState(isFavorite: Boolean)
    abstract fun bind(result: ItemListDataSearchResModel?, isFavorite: Boolean, isButtonEnabled: Boolean)
}
