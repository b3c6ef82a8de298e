/*
 * Keeps the UI around the shop list in step with scrolling. Any change of scroll state hides the
 * keyboard. Each scroll event records the top visible position, updates the subtitle and the tab
 * from the top row, and shows or hides the bottom bar. It shares the flags isTabClicked and
 * forceShowBottomBar with other code through shopListViewModel, and clears each flag once it has
 * been used.
 */
package app.shop.search

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.view.inputmethod.InputMethodManager
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment

class ShopListScrollListener(
    private val recyclerView: RecyclerView,
    private val fragment: ShopListFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(v: RecyclerView, state: Int) {
        (recyclerView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(fragment.binding.root.windowToken, 0)
    }

    override fun onScrolled(v: RecyclerView, dx: Int, dy: Int) {
        val layoutManager =
            recyclerView.layoutManager as LinearLayoutManager
        // The top visible position is read whether the list is moving down or up.
        val pos = if (dy >= 0) {
            layoutManager.findFirstVisibleItemPosition()
        } else {
            layoutManager.findFirstVisibleItemPosition()
        }

        // Position 0 is never stored, so scrolling back to the top leaves the previous value in
        // scrollPosition.
        if (pos != 0) {
            fragment.shopListViewModel.scrollPosition.value = pos
        }

        if (fragment.shopAdapter.shops.size > 0) {
            val shop = fragment.shopAdapter.shops[pos]
            val title =
                if (shop.isNotSpecified == false && shop.isFirst == false) {
                    val temp = shop.index

                    // A scroll started by a tab tap only clears the flag, so the tapped tab is
                    // kept. Any other scroll moves the tab strip to indexInHeader, or to 0 when
                    // that is null.
                    if (fragment.shopListViewModel.isTabClicked) {
                        fragment.shopListViewModel.isTabClicked = false
                    } else {
                        fragment.binding.tabs.setScrollPosition(shop.indexInHeader ?: 0, 0f, true, true)
                    }
                    temp
                } else {
                    ""
                }
            fragment.binding.subtitleText.text = title
        }

        // キーボード表示中はボトムバーの表示を切り替えない
        val insets = ViewCompat.getRootWindowInsets(fragment.binding.root)

        // When the insets cannot be read, the bar is still updated.
        if (insets == null || !insets.isVisible(WindowInsetsCompat.Type.ime())) {
            val activity =
                fragment.activity
            activity?.let {
                if (activity is MainActivity) {
                    // The bar is shown while dy is positive or while forceShowBottomBar is set,
                    // and hidden otherwise. For example, dy = -5 with the flag unset hides it.
                    activity.setBottomBarShown(dy > 0 || fragment.shopListViewModel.forceShowBottomBar, false)
                }
            }
        }

        // The force flag lasts for one scroll event only, and it is cleared even when the keyboard
        // blocked the bar update.
        fragment.shopListViewModel.forceShowBottomBar = false
    }

}
