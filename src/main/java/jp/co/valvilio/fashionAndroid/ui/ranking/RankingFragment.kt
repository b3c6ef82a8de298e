package jp.co.valvilio.fashionAndroid.ui.ranking

import analytics2.RatTracker
import android.content.UriMatcher
import android.net.Uri
import app.constants.ShopTab
import app.factory.openUrl
import jp.co.valvilio.fashionAndroid.R
import ui.webview.base.ToolbarWebFragment
import ui.webview.base.RakutenUrls as WebUrls

class RankingFragment : ToolbarWebFragment() {

    override val webDestinationId: Int
        get() = R.id.nav_host_ranking

    override val appDestinationId: Int
        get() = 2131361891

    override fun setupToolbar() {
        // Set before super.setupToolbar() so the base call sees this title.
        titleResId = R.string.label_ranking
        applyWindowInsets(binding.containerLayout, binding.toolbar)
        super.setupToolbar()
    }

    /**
     * To navigate to outside links as normal behaviour.
     * @param url String?
     * @return Boolean
     */
    override fun navigateToWeb(url: String?): Boolean = when {
        // A null URL, or a fragment that is not visible, stays in this web view.
        url == null || !isVisible -> false
        // the ranking page itself stays in this web view
        UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(Uri.parse("https://shop.example").authority, "ranking/", ShopTab.RANKING.ordinal)
        }.match(Uri.parse(url)) == ShopTab.RANKING.ordinal -> false
        // don't redirect to MainActivity if it's a login URL
        WebUrls.isLoginUrl(url) -> false
        else -> {
            context?.let {
                it.openUrl(url, webDestinationId, appDestinationId, "RankingFragment", R.id.navigation_ranking)
            }
            true
        }
    }

    override fun onResume() {
        super.onResume()
        ratSDKManager.apply { currentPage = RatTracker.PageType.RANKING_PAGE }
    }
}
