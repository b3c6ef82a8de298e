/*
 * Observer that moves the result screen into its error state whenever a non-null Throwable
 * arrives. It clears the stored size info, hides the size chip, the variant area, the favorite
 * switch, the empty view and the refresh layout, then shows the common error view with the error.
 * A null value does nothing.
 */
package app.search.result

import android.view.View
import app.support.AppHelper
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class ErrorStateObserver(private val fragment: SearchResultFragment) :
    (Any?) -> Unit {
    override fun invoke(o1: Any?) {
        val throwable = o1 as Throwable?

        if (throwable != null) {
            fragment.filterViewModel.sizeInfoList = emptyList()
            fragment.hideSizeChip()

            (fragment.activity as? MainActivity)?.setSearchResultVariantVisible(false)
            fragment.binding.favoriteSwitch.visibility = View.GONE
            fragment.binding.commonErrorView.layout.visibility = View.VISIBLE
            fragment.binding.emptyResultView.layout.visibility = View.GONE
            fragment.binding.lottieRefreshLayout.visibility = View.GONE
            // Runs after the error layout is made visible and receives that same layout together
            // with the throwable.
            AppHelper.showThrowableError(
                fragment.context,
                fragment.binding.commonErrorView.layout,
                throwable
            )
        }
    }
}
