/*
 * Holder type for the blank separator rows between carousel ads.
 */
package quatevan.ads

import android.widget.LinearLayout

class SeparatorViewHolder(override val view: LinearLayout) : CarouselViewHolder(view)
