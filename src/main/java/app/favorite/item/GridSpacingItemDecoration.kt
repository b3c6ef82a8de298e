/*
 * Adds gaps around single-span cells in a multi-column grid: a small horizontal gap split by
 * column, an 18dp bottom gap, and an 8dp top gap for the first row. Pixel sizes come from the
 * system display density, and the horizontal and bottom sizes are cached on first use.
 */
package app.favorite.item

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class GridSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    private var horizontalSpacing: Int? = null
    private var bottomSpacing: Int? = null

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val position: Int = parent.getChildAdapterPosition(view)
        val currentSpanSize = layoutManager.spanSizeLookup.getSpanSize(position)
        val spanCount = layoutManager.spanCount

        // Single-column grids and cells spanning more than one column get no offsets at all.
        if (spanCount <= 1 || currentSpanSize != 1) return

        val column = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)

        val isFirstColumn = column == 0
        val isLastColumn = column == spanCount - 1
        // The constructor value is used as the adapter position where the first grid row starts.
        // With spacing 1 and 2 columns, positions 1 and 2 get the top gap.
        val isInFirstRow =
            position >= spacing && position < spacing + layoutManager.spanCount

        // The density comes from the system display metrics, not the RecyclerView's context.
        val density = Resources.getSystem().displayMetrics.density
        if (horizontalSpacing == null) {
            horizontalSpacing = (2 * density).toInt() // 2dp
        }
        if (bottomSpacing == null) {
            bottomSpacing = (18 * density).toInt() // 18dp
        }
        when {
            // At density 3, 2dp is 6 px, so edge columns get 6/3*2 = 4 px on their inner side and
            // middle columns get 2 px on each side. The division is done first on integers, so at
            // density 1 every horizontal offset is 0.
            isFirstColumn -> {
                // Align to left, compensate margin on right
                outRect.right = horizontalSpacing!! / 3 * 2 // 2/3 of the spacing
            }

            isLastColumn -> {
                // Align to right, compensate margin on left
                outRect.left = horizontalSpacing!! / 3 * 2 // 2/3 of the spacing
            }

            else -> {
                // Center, apply margins to both sides
                outRect.left = horizontalSpacing!! / 3
                outRect.right = horizontalSpacing!! / 3
            }
        }

        outRect.bottom = bottomSpacing!!

        if (isInFirstRow) {
            outRect.top = (8 * density).toInt() // 8dp for first row
        }
    }
}
