/*
 * A base list adapter for data-binding rows: diffing of submitted lists runs on the app's serial
 * executor, subclasses create the binding and fill it per item, and the final overrides wire both
 * into RecyclerView.
 */
package app.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.factory.AppExecutors
import android.view.ViewGroup

abstract class DataBindingListAdapter<TModel : Any, TViewBinding : ViewDataBinding>(
    appExecutors: AppExecutors, diffCallback: DiffUtil.ItemCallback<TModel>
) : ListAdapter<TModel, BindingViewHolder<TViewBinding>>(
    AsyncDifferConfig.Builder(diffCallback).apply {
        setBackgroundThreadExecutor(appExecutors.serialExecutor)
    }.build()
) {
    final override fun onBindViewHolder(holder: BindingViewHolder<TViewBinding>, position: Int) {
        val item = getItem(position)
        val binding = holder.binding

        bindItem(binding, item, position)
        // Applies pending binding changes now, so the row shows the new item when it is laid out
        // rather than on a later frame.
        binding.executePendingBindings()
    }

    abstract fun createBinding(parent: ViewGroup, viewType: Int): TViewBinding
    abstract fun bindItem(binding: TViewBinding, item: TModel, position: Int)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<TViewBinding> {
        val binding = createBinding(parent, viewType)
        return BindingViewHolder(binding)
    }
}
