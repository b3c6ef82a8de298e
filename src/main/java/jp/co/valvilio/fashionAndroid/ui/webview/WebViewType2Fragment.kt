/*
 * Web screen hosted under the main activity's bottom navigation that never routes URLs elsewhere,
 * since navigateToWeb always returns false. Back first steps through the web view's history and
 * only closes the screen when none is left. Closing resets the search filter's apply flag when the
 * screen was opened from SearchResultFragment, then lets the host activity attach the next
 * fragment or finish.
 */
package jp.co.valvilio.fashionAndroid.ui.webview

import app.base.FragmentHostActivity
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import ui.webview.base.BaseWebFragment

open class WebViewType2Fragment : BaseWebFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val appDestinationId = R.id.bottomNavigationView

    override val webDestinationId = -1

    override fun closeScreen() {
        // copy keeps every other filter field; if the filter is null it stays null, and other
        // destinations leave it untouched.
        when (webData.destinationId) {
            "SearchResultFragment" -> viewModel.searchFilterLiveData.value =
                viewModel.searchFilterLiveData.value?.copy(isNeedToApply = false)
        }
        (activity as? FragmentHostActivity)?.attachFragmentOrFinish()
    }

    override fun navigateToWeb(url: String?): Boolean {
        return false
    }

    override fun onInitialize() {}

    /**
     * The fragment's own toolbar becomes the activity's action bar with an up indicator and an
     * empty title, and only when the host is a MainActivity.
     */
    override fun setupToolbar() {
        (activity as? MainActivity)?.apply {
            setSupportActionBar(this@WebViewType2Fragment.binding.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(2131230837)
                title = ""
            }
        }

        setHasOptionsMenu(true)
        applyWindowInsets(binding.containerLayout, binding.toolbar)
    }

    override fun handleBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            closeScreen()
        }
    }

    /**
     * The bottom bar is set visible and then passed false twice to setBottomBarShown, in that
     * order.
     */
    override fun onPostActivityCreated() {
        (activity as? MainActivity)?.apply {
            setBottomBarVisible(true)
            setBottomBarShown(false, false)
        }
    }

    override fun isWebViewHidden(): Boolean {
        // Reports the web view shown only while this fragment is inactive and a WebViewType3Fragment
        // is current; every other case reports it hidden.
        return if (!isInActiveState() && (activity as? MainActivity)?.currentFragment is WebViewType3Fragment) {
            false
        } else {
            true
        }
    }
}
