/*
 * Wraps a SearchHistoryFragment row view for the RecyclerView adapter.
 */
package app.searchhistory

import androidx.recyclerview.widget.RecyclerView

class HistoryViewHolder(val historyView: SearchHistoryFragment) : RecyclerView.ViewHolder(historyView)
