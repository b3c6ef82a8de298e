/*
 * Wraps a HotKeywordFragment row, kept under the name binding, so the adapter can reach the view
 * and its view model when binding.
 */
package search.hotkeyword

import androidx.recyclerview.widget.RecyclerView

class HotKeywordViewHolder : RecyclerView.ViewHolder {
	val binding: HotKeywordFragment
	constructor(view: HotKeywordFragment) : super(view) {
		binding = view
	}
}
