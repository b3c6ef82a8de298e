/*
 * Shows a list of ids on the category label chip. Each id is turned into a name by
 * ColIdLabelMapper and the names are joined with ", ". A null or empty list shows emptyLabel
 * instead, and the text color follows the same emptiness check.
 */
package app.search.filter

import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

class BrandLabelUpdater(
    private val emptyLabel: String,
    private val fragment: SearchFilterFragment
) : (List<String>?) -> Unit {

    override fun invoke(brandIds: List<String>?) {
        // An id with no match maps to an empty string, so one known id and one unknown id give
        // "Name, ".
        val colLabel = brandIds?.joinToString(transform = ColIdLabelMapper(fragment))
        val chip = fragment.binding.categoryLabel
        chip.text = if (brandIds.isNullOrEmpty()) emptyLabel else colLabel
        chip.setTextColor(
            fragment.getTabTextColor(
                brandIds.isNullOrEmpty()
            )
        )
    }
}
