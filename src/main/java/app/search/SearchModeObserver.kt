/*
 * Switches the search screen between typing mode and browsing mode from the emitted flag; null is
 * ignored.
 */
package app.search

import android.view.View
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment

class SearchModeObserver(private val fragment: SearchFragment) : (Boolean?) -> Unit {
    override fun invoke(isSearchMode: Boolean?) {
        isSearchMode?.let { enabled ->
            (fragment.activity as? MainActivity)?.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(enabled)
                setHomeAsUpIndicator(R.drawable.img_search_title)
            }
            with(fragment.binding) {
                tabLayout.visibility = if (enabled) View.GONE else View.VISIBLE
                filterLayout.visibility = if (enabled) View.GONE else View.VISIBLE
                resultLayout.visibility = if (enabled) View.GONE else View.VISIBLE

                // Typing mode gives an expanded search bar with its own background and an empty
                // hint; browsing mode restores the white background and the hint, and drops focus.
                if (enabled) {
                    searchView.setBackgroundResource(R.drawable.bg_search_bar)
                    searchView.queryHint = ""
                    searchView.isIconified = false
                } else {
                    searchView.setBackgroundResource(R.color.white)
                    searchView.queryHint = fragment.getString(R.string.keyword_search_hint)
                    searchView.clearFocus()
                }
            }
        }
    }
}
