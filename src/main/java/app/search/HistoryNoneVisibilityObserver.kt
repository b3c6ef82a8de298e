/*
 * Hides the history title when told there is no history, shows it on false, and ignores null.
 */
package app.search

import android.view.View
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment

class HistoryNoneVisibilityObserver(private val fragment: SearchFragment) : (Boolean?) -> Unit {
    override fun invoke(isNone: Boolean?) {
        isNone?.let {
            fragment.binding.historyTitle.visibility = if (it) View.GONE else View.VISIBLE
        }
    }
}
