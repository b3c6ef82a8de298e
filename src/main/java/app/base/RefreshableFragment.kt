/*
 * Connects a LottieRefreshLayout to a refresh block: bindRefreshLayout stores both and collects
 * refresh triggers in lifecycleScope, and onStop removes the stored block from the layout's
 * listeners.
 */
package app.base

import androidx.lifecycle.lifecycleScope
import app.lottie.refresh.collectRefreshTriggers
import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout
import kotlinx.coroutines.launch

abstract class RefreshableFragment : BaseFragment() {

    var isRefreshEnabled: Boolean = false

    private var refreshCallback: (() -> Unit)? = null
    private var refreshLayout: LottieRefreshLayout? = null

    fun bindRefreshLayout(lottieRefreshContainer: LottieRefreshLayout?, block: () -> Unit) {
        refreshLayout = lottieRefreshContainer
        refreshCallback = block
        val job: () -> Unit = {
            block()
        }
        // Uses the fragment's lifecycle rather than the view's, so collection lasts until the
        // fragment is destroyed; a null container launches a coroutine that does nothing.
        lifecycleScope.launch {
            lottieRefreshContainer?.let { this@RefreshableFragment.collectRefreshTriggers(it, job) }
        }
    }

    open fun onErrorMessage(message: String) {
    }

    override fun onStop() {
        super.onStop()
        refreshCallback?.let {
            refreshLayout?.listeners?.remove(it)
        }
    }
}
