/*
 * Bare holder wrapping an item view; the adapter does all binding.
 */
package cybeza

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CybeZaViewHolder2(view: View) : RecyclerView.ViewHolder(view)
