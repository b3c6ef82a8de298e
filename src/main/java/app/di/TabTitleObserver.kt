/*
 * Adds one tab per map entry, in map order, using each key as the tab text. Values are ignored,
 * and a null map adds nothing.
 */
package app.di

import com.google.android.material.tabs.TabLayout

import jp.co.valvilio.fashionAndroid.ui.favorite.shop.CybeZaListFragment

class TabTitleObserver(val fragment: CybeZaListFragment) : Function1<LinkedHashMap<*, *>?, Unit> {
    override fun invoke(map: LinkedHashMap<*, *>?) {
        if (map != null) {
            val binding = fragment.binding
            for (entry in map.entries) {
                val tabs = binding.tabs
                val tab: TabLayout.Tab = tabs.newTab()
                tab.setText(entry.key as CharSequence?)
                tabs.addTab(tab)
            }
        }
    }
}
