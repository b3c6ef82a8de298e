/*
 * Base holder that gives every carousel row a LinearLayout as its view.
 */
package quatevan.ads

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

open class CarouselViewHolder(open val view: LinearLayout) : RecyclerView.ViewHolder(view) {
}
