/*
 * Assembles a ConcatAdapter of header, paging list, loading row and footer, in that order, and
 * exposes endReached, which it sets whenever items are inserted right after the visible header.
 * The paging adapter must be assigned before buildConcatAdapter, which throws otherwise. The
 * set*Visible methods toggle each optional section and notify the change so that the concatenated
 * positions stay consistent.
 */
package app.adapter

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.event.Event2 as Event

class PagingConcatManager<T : Any> {
    var pagingAdapter: PagingListAdapter<T, *>? = null
    var headerAdapter: CountedAdapter<*>? = CounterPlaceholderAdapter()
    val loadingAdapter = LoadingAdapter()
    var footerAdapter: FooterAdapter<*>? = BindingFooterAdapter(null, null)

    fun buildConcatAdapter(): ConcatAdapter {
        val pagingAdapter = pagingAdapter ?: throw Exception("Paging Adapter is required!")

        val adapter = if (loadingAdapter != null)
            ConcatAdapter(
                headerAdapter,
                pagingAdapter,
                loadingAdapter,
                footerAdapter,
            )
        else ConcatAdapter(
            headerAdapter,
            pagingAdapter,
            footerAdapter,
        )
        // Fires when items are inserted directly after the visible header
        val listener = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // With a visible one-row header the threshold is 1, so an insert at concatenated
                // position 1, the first paging row, sets endReached; with no header or a hidden
                // one the threshold is 0.
                if (positionStart == (headerAdapter?.let { if (it.visible) it.itemCount else 0 } ?: 0)) {
                    endReached.value = Event(true)
                }
            }
        }
        adapter.registerAdapterDataObserver(listener)
        return adapter
    }

    /**
     * Holds null until the first qualifying insert; each such insert stores a fresh Event.
     */
    val endReached = MutableLiveData<Event<Boolean>>(null)

    fun setFooterVisible(value: Boolean) {
        val item = footerAdapter
        if (item != null && item.visible != value) {
            if (value) item.notifyItemInserted(0)
            else item.notifyItemRemoved(0)
            item.visible = value
        }
    }

    fun setLoadingVisible(value: Boolean) {
        val item = loadingAdapter
        if (item != null && item.visible != value) {
            if (value) item.notifyItemInserted(0)
            else item.notifyItemRemoved(0)
            item.visible = value
        }
    }

    fun setHeaderVisible(value: Boolean) {
        val item = headerAdapter
        if (item != null && item.visible != value) {
            // Flips visible first so getItemCount matches the inserted or removed range of count
            // rows (1).
            item.visible = value
            val count = item.count
            if (value) item.notifyItemRangeInserted(0, count)
            else item.notifyItemRangeRemoved(0, count)
        }
    }
}
