/*
 * Keeps registered counted adapters and shared loading and footer adapters, and toggles a
 * registered adapter's rows with matching notifications.
 */
package app.adapter

class AdapterController<TItem> {
    val items = arrayListOf<CountedAdapter<*>>()
    val loadingAdapter: LoadingAdapter = LoadingAdapter()
    val footerAdapter: BindingFooterAdapter = BindingFooterAdapter(null, null)

    var pagingAdapter : ItemListAdapter<TItem, *>? = null

    fun setItemVisible(adapter: CountedAdapter<*>?, value: Boolean) {
        // Unregistered or null adapters are ignored; visible is set before notifying count rows so
        // getItemCount already matches the range.
        val item = if (items.contains(adapter)) adapter else null
        if (item != null && item.visible != value) {
            item.visible = value
            val count = item.count
            if (value) item.notifyItemRangeInserted(0, count)
            else item.notifyItemRangeRemoved(0, count)
        }
    }
}
