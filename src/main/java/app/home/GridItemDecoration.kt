/*
 * Adds spacing between the items of a two-column RecyclerView grid. Pixel gaps are computed once
 * from the system display density and then cached. Each item's offsets depend only on its adapter
 * position and the total item count.
 */
package app.home

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

public class GridItemDecoration(private val offsets: Pair<Int, Int>) : RecyclerView.ItemDecoration() {
    private val spanCount = 2
    private var verticalSpacing: Int? = null
    private var horizontalSpacing: Int? = null

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        val totalItemCount = parent.adapter?.itemCount ?: 0

        val column = position % spanCount
        val isFirstColumn = column == 0
        // True for the final two positions: with 5 items, that is positions 3 and 4.
        val isLastColumn = position >= totalItemCount - spanCount
        val isFirstRow = position < spanCount

        if (position >= 0) {
            if (horizontalSpacing == null) {
                horizontalSpacing = (2 * Resources.getSystem().displayMetrics.density).toInt() // Convert dp to pixels
            }
            if (verticalSpacing == null) {
                // With density 3 and offsets.first 4, this gives (16 - 8) * 3 + 4 = 28 px; the
                // horizontal gap is 2 * 3 = 6 px.
                verticalSpacing = ((16 - 8) * Resources.getSystem().displayMetrics.density).toInt() + offsets.first // Convert dp to pixels
            }

            val density = horizontalSpacing ?: 0
            // Left and Right Offsets
            outRect.left = when {
                isFirstRow -> 0
                else -> density / 2
            }
            outRect.right = when {
                isLastColumn -> 0
                else -> density / 2
            }

            // Top and Bottom Offsets
            outRect.top = when {
                // Top and bottom offsets depend on parity: even positions get 0, and odd ones get
                // the vertical gap above and offsets.second below, for example 28 px above
                // position 3.
                isFirstColumn -> 0
                else -> verticalSpacing ?: 0
            }
            outRect.bottom = when {
                isFirstColumn -> 0
                else -> offsets.second
            }
        } else {
            // A view with no adapter position (-1) gets no offsets.
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
        }
    }

}
