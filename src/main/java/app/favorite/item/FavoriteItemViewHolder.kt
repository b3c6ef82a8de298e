/*
 * Plain RecyclerView holder that wraps a row view and keeps no state.
 */
package app.favorite.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class FavoriteItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
