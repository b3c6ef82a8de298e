/*
 * Rebuilds the brand tab row from the keys of an emitted map, in the map's insertion order. After
 * a rebuild it requests search focus and shows the first key as the subtitle.
 */
package brand.search

import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

/**
 * Handles brand tab updates
 */
class TabsUpdateHandler(private val fragment: BrandListFragment) :
    Function1<LinkedHashMap<String, *>?, Unit> {
    override fun invoke(tabs: LinkedHashMap<String, *>?) {
        // A null map changes nothing; an empty map only clears the tabs.
        if (tabs != null) {
            val tabLayout: TabLayout = fragment.binding.tabLayout
            if (tabs.isEmpty()) {
                tabLayout.removeAllTabs()
            }
            // Tabs are rebuilt only when the count differs. For example, 3 tabs and a 5-key map
            // give 5 new tabs, while a different map with 3 keys leaves the tabs as they are.
            if (!tabs.isEmpty() && tabs.size != tabLayout.getTabCount()) {
                tabLayout.removeAllTabs()

                for (entry in tabs.entries) {
                    addTab(entry.key, tabLayout)
                }
                fragment.requestSearchFocus()
                fragment.binding.subtitleText.setText(tabs.keys.first())
            }
        }
    }

    private fun addTab(key: String, tabLayout: TabLayout) {
        val tab: TabLayout.Tab = tabLayout.newTab()
        tab.setText(key)
        tabLayout.addTab(tab)
    }
}
