/*
 * Shows count rows, fixed at 1, while visible and none otherwise; callers must notify after
 * toggling visible.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class CountedAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {
    var visible = false
    val count = 1

    final override fun getItemCount(): Int {
        return if (visible) count else 0
    }
}
