/*
 * On every scroll, stores the first visible position as lastRequestId. When dy > 0 (scrolling
 * down), it hides the app bar and the main activity's bottom bar. When dy is 0 or negative, it
 * shows them again. The visibility is set on each callback, so a single small scroll down is
 * enough to hide both bars.
 */
package app.search.result

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class SearchScrollListener(
    val fragment: SearchResultFragment,
    val gridLayoutManager: GridLayoutManager,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        fragment.searchResultViewModel.lastRequestId = gridLayoutManager.findFirstVisibleItemPosition()
        val mainView = fragment.binding
        mainView.appBarLayout.visibility = if (dy > 0) View.GONE else View.VISIBLE
        (fragment.activity as? MainActivity)?.setBottomBarHidden(dy > 0, false)
    }
}
