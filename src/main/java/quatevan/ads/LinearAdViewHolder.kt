/*
 * Narrows the carousel holder's view to the LinearLayout it wraps.
 */
package quatevan.ads

import android.widget.LinearLayout

class LinearAdViewHolder(view: LinearLayout) : CarouselViewHolder(view) {

    override val view: LinearLayout = view
}
