/*
 * Shows keyword search histories in a RecyclerView, newest first. onCreateViewHolder builds each
 * row view, injects its dependencies and copies in the adapter's click and remove listeners.
 * onBindViewHolder then pushes the row's history, plus the shared searchFilter and selectedId,
 * into that row's view model. Because the listeners are copied when a row is created, they must be
 * set before rows are created for those rows to report events.
 */
package app.searchhistory

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import di.AppComponentImpl
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.KeywordSearchHistory
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class SearchHistoryAdapter(val context: Context) : RecyclerView.Adapter<HistoryViewHolder>() {
    val histories = mutableListOf<KeywordSearchHistory>()
    var searchFilter: SearchFilter? = null
    var selectedId: Int? = null
    var onItemClickListener: FilterClickListener? = null
    var onItemRemoveListener: HistoryRemoveListener? = null

    override fun getItemCount() = histories.size

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        // Histories are shown newest first
        val sortedPosition = histories.size - position - 1
        // Position 0 maps to the last element, so with 3 histories positions 0, 1 and 2 read
        // indices 2, 1 and 0.
        val history = histories[sortedPosition]
        // Every row receives the same filter and id, and only the history varies by position.
        val filter = searchFilter
        val id = selectedId
        holder.historyView.viewModel.let {
            MutableLiveData<KeywordSearchHistory?>(history).value?.let { selected ->
                it.selectedHistory.value = selected
            }
            it.searchFilter = MutableLiveData<SearchFilter?>(filter)
            it.selectedId = MutableLiveData<Int?>(id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        // The row view is built in code and given its navigator, view model factory and
        // ratSDKManager from a view component whose view is this row.
        val view = SearchHistoryFragment(context).apply {
            val builder = (FashionApp.appComponent as AppComponentImpl).viewComponentBuilder()
            builder.view = this
            val component = builder.build()
            val appComponent = component.appComponent
            ratSDKManager = appComponent.ratSDKManagerProvider.get()
            factory = appComponent.viewModelFactoryProvider.get()
            appNavigator = component.appNavigator()
            onItemClickListener = this@SearchHistoryAdapter.onItemClickListener
            onItemRemoveListener = this@SearchHistoryAdapter.onItemRemoveListener
        }
        return HistoryViewHolder(view)
    }

    /**
     * Listener for clicks on a search history item
     */
    interface FilterClickListener {
        /**
         * When an item is clicked
         */
        fun onFilterClick(view: SearchHistoryFragment, selectedFilter: SearchFilter)
    }
    /**
     * Called with the row and its history when the row's remove icon is tapped.
     */
    interface HistoryRemoveListener {
        fun onHistoryRemove(view: SearchHistoryFragment, history: KeywordSearchHistory)
    }
}
