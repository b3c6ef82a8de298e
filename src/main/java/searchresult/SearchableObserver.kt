package searchresult

import app.search.chip.ChipType
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

/** The size chip takes taps only while no search is in flight (SearchFilterObserver disables it). */
class SearchableObserver(private val fragment: SearchResultFragment) : (Boolean?) -> Unit {

    override fun invoke(isSearchable: Boolean?) {
        fragment.binding.chipBar.chipViews[ChipType.Size]?.isEnabled = isSearchable == true
    }
}
