/*
 * Plain view holder that only wraps an inflated row view.
 */
package app.search.result

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
