/*
 * Runs on each scroll of the shop list and uses the top visible row to update the floating index
 * label and the inline index headers. It also moves the tab strip to that row's section and shows
 * or hides the activity's bottom bar. When ShopTabListener has set isLoadingMore before a scroll
 * it started, the next callback only clears the flag and hides the label. isTabScrolled is reset
 * at the end of every callback.
 */
package app.di

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.fashionAndroid.ui.favorite.shop.CybeZaListFragment
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

class ShopScrollListener(
    private val recyclerView: RecyclerView,
    private val fragment: CybeZaListFragment,
    private val activity: MainActivity?
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = this.recyclerView.layoutManager as LinearLayoutManager

        // Scrolling down uses a partly visible top row, and scrolling up waits until a row is
        // fully visible. This means the label only switches back once the earlier row is
        // completely in view.
        val firstVisiblePosition: Int = if (dy >= 0) {
            layoutManager.findFirstVisibleItemPosition()
        } else {
            layoutManager.findFirstCompletelyVisibleItemPosition()
        }

        // NO_POSITION is returned when no row is laid out, for example on an empty list.
        if (firstVisiblePosition == RecyclerView.NO_POSITION) return

        val shopAdapter = fragment.shopAdapter
        val shop = shopAdapter.currentList[firstVisiblePosition] as SearchShop

        if (fragment.isLoadingMore) {
            fragment.isLoadingMore = false
            fragment.binding.searchShopCurrentIndex.visibility = View.INVISIBLE
        } else {
            if (shop != null) {
                // Hides the inline header of the top row when it is the first row or already the
                // current section; boundViews is looked up by index string.
                if (shop.isFirst == true || shopAdapter.currentIndex == shop.index) {
                    shopAdapter.boundViews[shop.index]?.apply {
                        searchShopIndex.visibility = View.INVISIBLE
                    }
                }

                // When the section changes, restores the previous section's inline header, but
                // only if its tag is true.
                if (shop.index != null && !shopAdapter.currentIndex.isEmpty()
                    && shopAdapter.currentIndex != shop.index
                ) {
                    shopAdapter.boundViews[shopAdapter.currentIndex]?.apply {
                        if (searchShopIndex.tag == true) {
                            searchShopIndex.visibility = View.VISIBLE
                        }
                    }
                }

                if (shop.index != null) {
                    shopAdapter.currentIndex = shop.index!!
                }
            }

            fragment.binding.searchShopCurrentIndex.visibility = View.VISIBLE
            fragment.binding.searchShopCurrentIndex.text = shop.index

            // A row without indexInHeader moves the tab strip to tab 0.
            val tabIndex = shop.indexInHeader ?: 0
            fragment.binding.tabs.setScrollPosition(tabIndex, 0f, true, true)
        }

        // For example, dy = -10 with no tab scroll hides the bar, and dy = 5 shows it.
        val shouldShow = (dy > 0 || fragment.isTabScrolled)

        activity?.setBottomBarShown(shouldShow, false)

        fragment.isTabScrolled = false
    }
}
