package app.search

import androidx.core.os.bundleOf
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment
import search.hotkeyword.HotKeywordAdapter
import search.hotkeyword.HotKeywordFragment

class SearchFilterChangeListener(private val fragment: SearchFragment) : HotKeywordAdapter.ItemClickListener {
    override fun onItemClick(hotKeywordFragment: HotKeywordFragment, filter: SearchFilter?) {
        this.fragment.apply {
            // The tapped keyword's own search (its free word, category and price range) on the
            // current filter, which then opens the results as a submitted keyword does.
            val keywordFilter = hotKeywordFragment.keywordFilter(filter)
            searchViewModel.isSuggestRequested = true
            searchViewModel.searchFilterLive.setValue(keywordFilter)
            filterViewModel.searchFilterLiveData.setValue(keywordFilter)
            searchViewModel.saveSearchHistory(keywordFilter)
            hotKeywordFragment.appNavigator.navigate(2131361939, bundleOf("search_result_from" to searchViewModel.layoutResId))
        }
    }
}
