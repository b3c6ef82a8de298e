/*
 * Handles a click on the search filter screen according to the action code. Code 0 calls the
 * fragment's handleBack. Any other code opens the brand screen with a bundle that holds an origin
 * id and the current search filter.
 */
package app.search.filter

import android.view.View
import androidx.core.os.bundleOf
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

class BrandClickListener(
    private val fragment: SearchFilterFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(fragment) {
            when (action) {
                ACTION_BACK -> {
                    handleBack()
                }
                else -> {
                    // The filter LiveData value may be null, and bundleOf stores a null value
                    // under its key as is.
                    val bundle = bundleOf(
                        "search_brand_from" to R.id.navigation_search_results,
                        "search_filter" to searchViewModel.searchFilter.value
                    )
                    // Sets the shared back-from-search-result flag to false before navigating, the
                    // same step the category action in FilterActionClickListener takes.
                    filterSharedViewModel.setBackFromSearchResult(false)
                    appNavigator.navigate(R.id.action_filter_to_brand, bundle)
                }
            }
        }
    }

    companion object {
        private const val ACTION_BACK = 0
    }
}
