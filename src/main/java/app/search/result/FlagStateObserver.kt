/*
 * Copies every observed flag, null included, into the fragment's view model isCybeZa LiveData.
 */
package app.search.result

import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class FlagStateObserver(
    private val fragment: SearchResultFragment
) : (Boolean?) -> Unit {

    override fun invoke(it: Boolean?) {
        fragment.searchResultViewModel.isCybeZa.value = it
    }
}
