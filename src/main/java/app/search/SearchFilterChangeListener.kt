package app.search

import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment
import search.hotkeyword.HotKeywordAdapter
import search.hotkeyword.HotKeywordFragment

class SearchFilterChangeListener(private val fragment: SearchFragment) : HotKeywordAdapter.ItemClickListener {
    override fun onItemClick(hotKeywordFragment: HotKeywordFragment, filter: SearchFilter?) {
        this.fragment.apply {
            // Same sequence as a history tap but without tracking: set the flag, then push the
            // filter to both view models.
            searchViewModel.isSuggestRequested = true
            searchViewModel.searchFilterLive.setValue(filter)
            filterViewModel.searchFilterLiveData.setValue(filter)
        }
    }
}
