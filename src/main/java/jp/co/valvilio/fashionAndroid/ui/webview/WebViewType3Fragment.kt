/*
 * Web screen that can run as a modal, with no web or native routing of its own. Closing first
 * resets the search filter's apply flag when opened from SearchResultFragment. A modal close posts
 * a DISMISS_MODAL fragment result, hides the keyboard and pops navigation entries while a listener
 * records each new destination. A non-modal close defers to the host activity. Back on a modal
 * closes at once, skipping web history, and the bottom bar stays hidden.
 */
package jp.co.valvilio.fashionAndroid.ui.webview

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavGraph
import app.base.FragmentHostActivity
import app.main.DestinationListener
import android.view.inputmethod.InputMethodManager
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import kotlin.jvm.internal.Ref
import ui.webview.base.BaseWebFragment

class WebViewType3Fragment : BaseWebFragment() {

    override val appDestinationId = -1

    override fun closeScreen() {
        when (webData.destinationId) {
            "SearchResultFragment" -> viewModel.searchFilterLiveData.value =
                viewModel.searchFilterLiveData.value?.copy(isNeedToApply = false)
        }

        when {
            webData.isModal -> {
                // Any listener registered for DISMISS_MODAL on the activity's fragment manager
                // receives true under the same key.
                activity?.supportFragmentManager?.setFragmentResult(
                    "DISMISS_MODAL",
                    bundleOf("DISMISS_MODAL" to true)
                )
                val mainActivity = (activity as MainActivity?)
                mainActivity?.apply {
                    (getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(window.decorView.windowToken, 0)

                    // The pop loop never takes the stack below one non-graph entry.
                    val validDestinationCount = 1
                    val navigationDestinationID = Ref.IntRef()
                    // The listener is given the IntRef, and the loop condition reads its element
                    // after each pop.
                    val destinationListener = DestinationListener(navigationDestinationID)
                    stateHolder.addOnDestinationChangedListener(destinationListener)

                    // Pop entries until only one non-graph destination is left or a non-web destination is reached.
                    do {
                        // currentFragment is re-read at the top of every pass, before the count
                        // check.
                        currentFragment = findHostChildFragment()
                        // Example: entries graph, A and this screen count 2 non-graph
                        // destinations, so one pop runs, and the loop goes on only if the recorded
                        // id is one of the two web destinations.
                        if (stateHolder.currentBackStack.value.count { it.destination !is NavGraph } == validDestinationCount) break
                        stateHolder.popBackStack()
                    } while (navigationDestinationID.element in arrayOf(R.id.viewViewType4Fragment, R.id.viewViewType3Fragment))
                    // Removed once the loop ends, so later navigation no longer writes into the
                    // IntRef.
                    stateHolder.removeOnDestinationChangedListener(destinationListener)
                }
            }
            else -> (activity as? FragmentHostActivity)?.attachFragmentOrFinish()
        }
    }

    override fun navigateToWeb(url: String?): Boolean {
        return false
    }

    override val webDestinationId = -1

    override fun onInitialize() {}

    override fun setupToolbar() {
        (activity as? MainActivity)?.apply {
            setSupportActionBar(this@WebViewType3Fragment.binding.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(2131230837)
                setTitle(2132017642)
            }
        }

        setHasOptionsMenu(true)
        applyWindowInsets(binding.containerLayout, binding.toolbar)
        // Unlike the Type2 screen, the bottom view under the web content is hidden here.
        binding.bottomView.visibility = View.GONE
    }

    override fun navigateToNativeRoute(url: String?): Boolean {
        return false
    }

    override fun handleBack() {
        // A modal closes on back even when the web view has history.
        if (webData.isModal) {
            closeScreen()
        } else if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            closeScreen()
        }
    }

    override fun onPostActivityCreated() {
        (activity as? MainActivity)?.apply {
            setBottomBarVisible(false)
        }
    }
}
