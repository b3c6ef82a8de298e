/*
 * Shows or hides the result layout per the flag, but only while loadingState is exactly false; a
 * true or null state, or a null flag, changes nothing.
 */
package app.search

import android.view.View
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment

class HotKeywordVisibilityObserver(private val fragment: SearchFragment) : (Boolean?) -> Unit {
    override fun invoke(visible: Boolean?) {
        visible?.let { show ->
            if (fragment.searchViewModel.loadingState.value == false) {
                fragment.binding.resultLayout.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
    }
}
