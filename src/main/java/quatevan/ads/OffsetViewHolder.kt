/*
 * Holder type for the blank offset rows placed at the carousel ends.
 */
package quatevan.ads

import android.widget.LinearLayout

class OffsetViewHolder(override val view: LinearLayout) : CarouselViewHolder(view)
