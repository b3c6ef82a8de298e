/*
 * Shows the chosen size tags on the size value chip. The tags are sorted by their first component,
 * and their display names are de-duplicated and joined with ", ". A null or empty list shows
 * emptyLabel with the empty-state text color.
 */
package app.search.filter

import jp.co.valvilio.fashionAndroid.models.datas.SizeTag
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

class SizeTagLabelUpdater(
    private val emptyLabel: String,
    private val fragment: SearchFilterFragment
) : (List<SizeTag>?) -> Unit {

    override fun invoke(sizeTags: List<SizeTag>?) {
        if (!sizeTags.isNullOrEmpty()) {
            // Sets the field on the current filter object in place, without posting a new LiveData
            // value, so observers are not notified.
            fragment.searchViewModel.searchFilter.value?.selectedSizeTagIdList = null
        }
        val sortedTags = sizeTags?.sortedWith(SizeTagComparator())?.onEach {
            it.sizeTagId?.sorted()
        }
        // distinct keeps the first occurrence, so sorted tags named M, M, L show "M, L".
        val names = sortedTags?.map { it.sizeTagDisplayName }?.distinct()?.joinToString()
        val chip = fragment.binding.sizeValue
        chip.text = if (sizeTags.isNullOrEmpty()) emptyLabel else names
        chip.setTextColor(fragment.getTabTextColor(sizeTags.isNullOrEmpty()))
    }
}
