/*
 * Deletes one entry from the stored search history and reloads it. It searches the stored map for
 * the key holding the removed entry, removes that key, saves the map back, and has the view model
 * reload so the list refreshes.
 */
package app.search

import app.searchhistory.SearchHistoryAdapter
import app.searchhistory.SearchHistoryFragment
import app.util.PreferenceStore
import jp.co.valvilio.fashionAndroid.models.datas.KeywordSearchHistory
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment

class KeywordHistoryRemoveListener(private val fragment: SearchFragment) : SearchHistoryAdapter.HistoryRemoveListener {
    override fun onHistoryRemove(fragment: SearchHistoryFragment, searchInfo: KeywordSearchHistory) {
        this.fragment.apply {
            // Remove single search inputted info
            val histories = preferenceUtils.loadSearchHistory()
            val key = PreferenceStore.findKeyByValue(histories as LinkedHashMap<out Any, Any?>, searchInfo)
            histories.remove(key ?: System.currentTimeMillis())
            preferenceUtils.saveSearchHistory(histories)

            searchViewModel.loadSearchHistory()
        }
    }
}
