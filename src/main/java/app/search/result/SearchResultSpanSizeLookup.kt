/*
 * Gives grid span sizes for the search result list. Rows in the middle band take 1 span and every
 * other row takes nonItemSpanSize. All counts are recomputed on each call from the fragment's
 * paging helper and concat adapter.
 */
package app.search.result

import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class SearchResultSpanSizeLookup(
    val fragment: SearchResultFragment,
    val nonItemSpanSize: Int,
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val contentCount =
            fragment.pagingHelper.items
                .sumOf { it.itemCount }
        val loadingCount = if (fragment.pagingHelper.loadingAdapter?.visible == true) 1 else 0
        val footerCount = if (fragment.pagingHelper.footerAdapter?.visible == true) 1 else 0
        val totalCount = fragment.concatAdapter?.itemCount ?: 0
        // Example: 40 rows in total, a visible loading row (1), 4 content rows and no footer give
        // itemCount 35. Positions 4 to 38 then take one span, and 0 to 3 and 39 take
        // nonItemSpanSize. A null concatAdapter gives a negative count, so every row gets
        // nonItemSpanSize.
        val itemCount = totalCount - loadingCount - contentCount - footerCount
        // Rows after the paging helper's adapters and before the loading/footer rows take a single span
        return if (position >= contentCount && position <= contentCount + itemCount - 1) {
            1
        } else {
            nonItemSpanSize
        }
    }
}
