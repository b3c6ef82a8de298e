/*
 * Wraps a plain function as a GridLayoutManager SpanSizeLookup, so each position's span size is
 * whatever the function returns.
 */
package app.favorite.item

import androidx.recyclerview.widget.GridLayoutManager

class SpanSizeLookupAdapter(
    val spanSizeFunction: (pos: Int) -> Int,
) : GridLayoutManager.SpanSizeLookup(
) {
    override fun getSpanSize(position: Int): Int = spanSizeFunction(position)
}
