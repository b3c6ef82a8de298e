package coordinate

import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.fashionAndroid.models.datas.CoordinateType
import jp.co.valvilio.fashionAndroid.models.datas.CoordinateWidget
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment

/**
 * Span size lookup class for the coordinate list grid.
 * 
 * This class determines how many spans each item in the grid layout takes.
 * ADDITIONAL type widgets take one span while all other items take two.
 * 
 * @property fragment Reference to the CoordinateFragment that hosts the RecyclerView
 * @see GridLayoutManager.SpanSizeLookup for the parent class
 * @see CoordinateFragment for the parent screen implementation
 * @see CoordinateType for widget type definitions
 */
class CoordinateSpanSizeLookup(private val fragment: CoordinateFragment) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Returns the span size for a specific position in the grid.
     * 
     * If the item at the given position is of type ADDITIONAL, it takes one span.
     * All other positions take two spans.
     * 
     * @param position The position of the item in the grid
     * @return Number of spans the item takes
     */
    override fun getSpanSize(position: Int): Int {
        // The range check keeps getItem within the adapter, so an out-of-range position falls back
        // to full width. Every item must be a CoordinateWidget, or the cast throws
        // ClassCastException.
        if (fragment.screenAdapter.run { position in 0 until itemCount }
                && (fragment.screenAdapter.getItem(position) as CoordinateWidget).widgetType == CoordinateType.ADDITIONAL
        ) return 1/*HALF_WIDTH*/
        // One span is half of the two used by every item that is not ADDITIONAL.
        return 2 /*FULL_WIDTH*/
    }
}
