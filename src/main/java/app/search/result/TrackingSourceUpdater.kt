/*
 * Sets the search tracker's source to "category_mapping" when the flag is true, otherwise to
 * lastFreeWord. A null flag counts as false, and a null tracker skips the update.
 */
package app.search.result

import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class TrackingSourceUpdater(private val fragment: SearchResultFragment) : (Boolean?) -> Unit {
    override fun invoke(isFromCategoryMapping: Boolean?) {
        fragment.searchTracker?.source = if (isFromCategoryMapping == true) {
            "category_mapping"
        } else {
            fragment.searchResultViewModel.lastFreeWord
        }
    }
}
