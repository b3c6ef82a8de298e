package coordinate

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder class for coordinate row items in the RecyclerView.
 * 
 * This class holds the row's root view, its layout manager and a stored position.
 * 
 * @property view The root view of the coordinate row layout
 * @property layoutManager The LinearLayoutManager of this row
 * @property position A position stored for this row (nullable)
 * @see RecyclerView.ViewHolder for the parent class
 * @see LinearLayoutManager for the layout manager type
 */
class CoordinateRowHolder(val view: View, var layoutManager: LinearLayoutManager?) :
    RecyclerView.ViewHolder(view) {
    
    /**
     * A position stored for this row; null until set.
     */
    var position: Int? = null
}
