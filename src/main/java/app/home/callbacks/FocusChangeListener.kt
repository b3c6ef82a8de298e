/*
 * Handles focus on a search field. A focusType of 0 treats the host as HomeFragment and opens
 * search, and any other value treats it as SearchFragment and syncs its view model.
 */
package app.home.callbacks

import android.view.View
import androidx.core.os.bundleOf
import app.base.BaseFragment
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment
import utils.shouldSkipFocusUpdate

class FocusChangeListener(private val host: BaseFragment, private val focusType: Int): View.OnFocusChangeListener
{
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (focusType) {
            0 -> {
                val fragment = host as HomeFragment
                if (hasFocus) {
                    // Only a gain of focus navigates, passing the fixed search_from value in the
                    // bundle.
                    val bundle = bundleOf("search_from" to 2131362622)
                    fragment.appNavigator.navigate(R.id.navigation_search, bundle)
                }
            }

            else -> {
                val fragment = host as SearchFragment
                val activity = fragment.activity
                // A null activity or a true shouldSkipFocusUpdate leaves isSearchFocused
                // unchanged, but the initialize check below still runs.
                if (activity != null && !shouldSkipFocusUpdate(activity)) {
                    fragment.searchViewModel.isSearchFocused.setValue(hasFocus)
                }

                if (hasFocus && !fragment.searchViewModel.isInitialized) {
                    fragment.onInitialize()
                }
            }
        }
    }
}
