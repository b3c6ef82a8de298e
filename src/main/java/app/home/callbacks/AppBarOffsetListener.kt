/*
 * Shows or hides header views of a home or search-result fragment as its app bar scrolls. An
 * eventType of 0 casts the host to HomeFragment, and any other value casts it to
 * SearchResultFragment.
 */
package app.home.callbacks

import android.view.View
import app.base.BaseFragment
import com.google.android.material.appbar.AppBarLayout
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class AppBarOffsetListener(private val host: BaseFragment, private val eventType: Int): AppBarLayout.OnOffsetChangedListener{
    override fun onOffsetChanged(appBarLayout: AppBarLayout, ratio: Int) {
        when(eventType){
            0 -> {
                val cast: HomeFragment = host as HomeFragment
                // The offset grows more negative as the bar collapses. At -100 the toolbar is
                // hidden, while the search view stays until the offset drops below -160.
                cast.binding.toolbar.visibility = if (ratio < -60) View.INVISIBLE else View.VISIBLE
                cast.binding.searchView.visibility = if (ratio >= -160) View.VISIBLE  else View.INVISIBLE
                // Must follow the toolbar assignment, since it copies that visibility.
                cast.homeViewModel.isFirstLoad = cast.binding.toolbar.visibility == View.VISIBLE
            }
            else -> {
                val cast: SearchResultFragment
                cast = host as SearchResultFragment
                cast.binding.horizontalScrollView.visibility = if (ratio < -150) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
