/*
 * A base header adapter with one row while visible and none otherwise; getItemCount is final.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class HeaderAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {
    var visible = false

    final override fun getItemCount(): Int {
        return if (visible) 1 else 0
    }
}
