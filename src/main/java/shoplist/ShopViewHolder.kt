/*
 * Wraps a shop row view as a RecyclerView holder, exposing it as fragment.
 */
package shoplist

import androidx.recyclerview.widget.RecyclerView

class ShopViewHolder(val fragment: ShopListFragment2): RecyclerView.ViewHolder(fragment) {

}
