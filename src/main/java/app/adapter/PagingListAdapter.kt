/*
 * A ListAdapter base whose list diffing runs on the app's serial executor and which tells listener
 * when the last row of the current list is bound.
 */
package app.adapter

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.factory.AppExecutors

abstract class PagingListAdapter<TModel : Any, TVH : RecyclerView.ViewHolder>(
    appExecutors: AppExecutors,
    diffCallback: DiffUtil.ItemCallback<TModel>
) : ListAdapter<TModel, TVH>(
    AsyncDifferConfig.Builder(diffCallback)
        .setBackgroundThreadExecutor(appExecutors.serialExecutor)
        .build()
) {
    var listener: LastItemListener? = null

    fun interface LastItemListener {
        fun onLastItemBound()
    }

    /**
     * itemCount is the current list size, so an empty list never fires; subclasses must call super
     * to keep the callback.
     */
    override fun onBindViewHolder(holder: TVH, position: Int) {
        if (position == itemCount - 1) {
            listener?.onLastItemBound()
        }
    }
}
