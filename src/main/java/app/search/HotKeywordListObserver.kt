/*
 * Fills the hot keyword tag adapter from an emitted list and gives a display name to each keyword
 * that has no middle category. Then, while isSearching is false, it requests hot keywords for the
 * current filter's gender once and sets the flag.
 */
package app.search

import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.HotKeyword
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment

class HotKeywordListObserver(val fragment: SearchFragment) : Function1<List<HotKeyword>?, Unit> {
    override fun invoke(hotKeywords: List<HotKeyword>?) {
        hotKeywords?.let {
            val filter = fragment.searchViewModel.searchFilterLive.value
            fragment.tagAdapter.apply {
                this.items.clear()
                this.items.addAll(hotKeywords.map { item ->
                    if (item.categoryMCd.isNullOrEmpty()) {
                        if (item.categoryLCd.isNullOrEmpty()) {
                            item.copy(categoryMName = fragment.getString(R.string.item_all_text))
                        } else {
                            item.copy(categoryMName = fragment.getString(R.string.category_category_all_text_with_category_name, item.categoryLName))
                        }
                    } else {
                        item.copy(categoryMName = item.categoryMName)
                    }
                })
                this.filter = filter
                this.notifyDataSetChanged()
            }

            if (!fragment.searchViewModel.isSearching) {
                fragment.searchViewModel.requestSearchHotKeyword(filter?.gender?.gender.toString())
                fragment.searchViewModel.isSearching = true
            }
        }
    }
}
