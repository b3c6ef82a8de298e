/*
 * Rebuilds the tab strip from the keys of an ordered map, in insertion order, whenever a non-empty
 * map arrives whose size differs from the current tab count.
 */
package app.shop.search

import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment

class TabLayoutUpdater(
    private val fragment: ShopListFragment,
    private val filter: SearchFilter?,
    private val index: Int?
) : (LinkedHashMap<*, *>?) -> Unit {

    override fun invoke(tabs: LinkedHashMap<*, *>?) {
        if (tabs != null) {
            val binding = fragment.binding
            // Only the size is compared, so a map with the same count but different keys leaves
            // the old tabs in place.
            if (tabs.isNotEmpty() && tabs.size != binding.tabs.tabCount) {
                // タブを追加し直す
                binding.tabs.removeAllTabs()
                for (tab in tabs) {
                    binding.tabs.addTab(binding.tabs.newTab().setText(tab.key as CharSequence))
                }
                // スクロール位置を先頭に戻す
                binding.tabs.scrollTo(0, 0)
                // When the filter has no shop codes and the index is not a filter action, the
                // subtitle starts with the first tab's text.
                if (filter?.shopCdList == null && !SearchFilterFragment.isFilterActionId(index)) {
                    fragment.binding.subtitleText.text = tabs.keys.first() as CharSequence
                }
            }
        }
    }
}
