/*
 * Shows the chosen brands' names in the filter screen's sort label, or a fallback text with its
 * own color state when none are chosen.
 */
package app.search.filter

import jp.co.valvilio.fashionAndroid.models.datas.SearchBrand
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

class BrandFilterLabelUpdater(
    private val fallbackText: String,
    private val fragment: SearchFilterFragment,
) : (List<SearchBrand>?) -> Unit {
    override fun invoke(list: List<SearchBrand>?) {
        val names = list?.map { it.brandName }
        fragment.binding.sortLabel.apply {
            // A null list and an empty list both take the fallback; otherwise the names are joined
            // with ", ", so brands A and B read "A, B".
            text = if (names.isNullOrEmpty()) fallbackText else names.joinToString()
            setTextColor(fragment.getTabTextColor(names.isNullOrEmpty()))
        }
    }
}
