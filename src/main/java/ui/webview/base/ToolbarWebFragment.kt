/*
 * Web screens whose toolbar becomes the action bar when hosted in MainActivity. The page URL comes
 * from the "url" argument, is stored in detailViewModel.magazineUrl by createContentView and is
 * loaded by reload, both only while isInActiveState() is true.
 */
package ui.webview.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.FragmentHostActivity
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.notification.NotificationFragment
import jp.co.valvilio.fashionAndroid.ui.ranking.RankingFragment

abstract class ToolbarWebFragment : BaseWebFragment() {

    final override fun onInitialize() {
        // no-op
    }

    /**
     * Makes the bottom bar visible but not shown; outside MainActivity it does nothing.
     */
    override fun onPostActivityCreated() {
        (activity as? MainActivity)?.apply {
            setBottomBarVisible(true)
            setBottomBarShown(false, false)
        }
    }

    open var titleResId: Int = R.string.menu_label_magazine

    final override fun reload() {
        if (isInActiveState()) {
            loadUrlInternal(createWebView(), detailViewModel.magazineUrl)
        }
    }

    override fun setupToolbar() {
        (activity as? MainActivity)?.apply {
            setSupportActionBar(this@ToolbarWebFragment.binding.toolbar)
            supportActionBar?.setTitle(this@ToolbarWebFragment.titleResId)
        }
    }

    /**
     * Ranking and notification screens are never reloaded by bindViews; every other subclass is.
     */
    final override val shouldReloadOnResume: Boolean
        get() = this !is RankingFragment && this !is NotificationFragment

    /**
     * Steps back through web history first, and only when none is left does the host activity
     * attach a fragment or finish.
     */
    final override fun handleBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            (activity as? FragmentHostActivity)?.attachFragmentOrFinish()
        }
    }

    final override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return if (isInActiveState()) {
            // Notification screens keep their stored URL instead of taking it from the arguments.
            if (this !is NotificationFragment) {
                detailViewModel.magazineUrl = arguments?.getString("url")
            }
            super.createContentView(inflater, container)
        } else {
            binding.root
        }
    }

    final override fun isWebViewHidden() = isInActiveState()
}
