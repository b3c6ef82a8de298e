/*
 * Swaps the history area and the suggestion list: true shows suggestions and hides history, false
 * does the reverse, and null changes nothing.
 */
package app.search

import android.view.View
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment

class HistoryVisibilityObserver(private val fragment: SearchFragment) : (Boolean?) -> Unit {
    override fun invoke(visible: Boolean?) {
        visible?.let { show ->
            with(fragment.binding) {
                historyLayout.visibility = if (show) View.GONE else View.VISIBLE
                suggestionList.visibility = if (!show) View.GONE else View.VISIBLE
            }
        }
    }
}
