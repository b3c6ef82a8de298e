/*
 * The 4dp gap is split so that one column's right offset plus the next column's left offset add up
 * to the full gap, and the outer edges get none. With 3 spans and a 12px gap, the columns get
 * left/right 0/8, 4/4 and 8/0. Only rows after the first get a top gap.
 */
package section

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Even gaps between the cells of the recommended-outfit grid. */
class CoordinateItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = (4 * view.resources.displayMetrics.density).toInt()
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spans
        outRect.left = gap * column / spans
        outRect.right = gap - gap * (column + 1) / spans
        if (position >= spans) outRect.top = gap
    }
}
