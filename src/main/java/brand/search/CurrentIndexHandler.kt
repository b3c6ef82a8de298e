/*
 * Updates the subtitle from an index pair: the first value becomes its text and the second value
 * sets its visibility.
 */
package brand.search

import androidx.core.view.isVisible
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

internal class CurrentIndexHandler(val fragment: BrandListFragment) : (Pair<String, Boolean>) -> Unit {
    override fun invoke(indexUpdate: Pair<String, Boolean>) {
        fragment.binding.subtitleText.apply {
            isVisible = indexUpdate.second
            text = indexUpdate.first
        }
    }
}
