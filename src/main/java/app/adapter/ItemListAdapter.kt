/*
 * An adapter backed by its own items list that reports to listener when the last row is bound.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class ItemListAdapter<TModel, TVH : RecyclerView.ViewHolder> : RecyclerView.Adapter<TVH>() {
    val items: ArrayList<TModel> = arrayListOf()
    var listener: LastItemListener? = null

    fun interface LastItemListener {
        fun onLastItemBound()
    }

    final override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Subclasses must call super to keep the callback; an empty list has lastIndex -1, so it never
     * fires.
     */
    override fun onBindViewHolder(holder: TVH, position: Int) {
        val lastIndex = items.lastIndex
        if (position == lastIndex) {
            listener?.onLastItemBound()
        }
    }
}
