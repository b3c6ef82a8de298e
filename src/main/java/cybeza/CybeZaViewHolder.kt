package cybeza

import androidx.recyclerview.widget.RecyclerView

/**
 * The item view is the CybeZaFragment itself, reachable through fragment.
 */
class CybeZaViewHolder(val fragment: CybeZaFragment) : RecyclerView.ViewHolder(fragment)
