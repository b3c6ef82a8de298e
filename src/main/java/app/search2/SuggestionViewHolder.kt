/*
 * Holder typed to SearchSuggestionView so that binds can reach its view model.
 */
package app.search2

import androidx.recyclerview.widget.RecyclerView

class SuggestionViewHolder(val view: SearchSuggestionView): RecyclerView.ViewHolder(view)
