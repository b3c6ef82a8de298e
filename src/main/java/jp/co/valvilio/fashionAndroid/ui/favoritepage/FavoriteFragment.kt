/*
 * Shows the favorites screen as tabbed pages in a pager whose swiping is turned off, so only tab
 * selection and selectTab change the page. initialize reads the "url" argument and, for a URL that
 * isCybeZaUrl accepts, sets pendingTab to 1. bindViews then builds the adapter with pendingTab,
 * links the tabs to the pager and applies that pending selection. After that, selectTab and
 * selectTabByUrl move between the first two tabs or refresh a page in place. currentPage records
 * the page the last switch went to.
 */
package jp.co.valvilio.fashionAndroid.ui.favoritepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.base.BaseFragment
import app.callbacks.DelegatingCallback
import app.factory.consumeString
import app.databinding.ToolbarTabsBinding
import di.AppComponentImpl
import ralvivio.FavoriteTabListener
import ralvivio.RalviVioAdapter
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.navigation.DeepLinkNavigator
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

class FavoriteFragment : BaseFragment() {

    init {
        // Fills the injected base dependencies from the fragment subcomponent
        val builder = (FashionApp.appComponent() as AppComponentImpl).fragmentComponentBuilder()
        builder.fragment = this
        val fragmentComponent = builder.build()
        val appComponent = fragmentComponent.appComponent
        appComponent.sharedPreferencesProvider.get()
        loginSDKManager = appComponent.loginSdkManagerProvider.get()
        tokenManager = appComponent.tokenManagerProvider.get()
        repository = appComponent.repositoryProvider.get()
        pushSDKManager = appComponent.pushSdkManagerProvider.get()
        ratSDKManager = appComponent.ratSdkManagerProvider.get()
        fragmentComponent.appNavigator()
    }

    private lateinit var binding: ToolbarTabsBinding
    private lateinit var pageAdapter: RalviVioAdapter
    /**
     * Holds 0 when no switch is pending. initialize sets it to 1, and bindViews reads it for the
     * adapter and the first selection, then clears it.
     */
    private var pendingTab: Int = 0
    /**
     * selectTab compares against this to skip reselecting the shown page. It is internal, so other
     * code in the module can read or set it.
     */
    internal var currentPage: Int = 0

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun initialize(bundle: Bundle?) {
        val url = arguments?.getString("url")
        // A missing url or one that does not match leaves pendingTab at 0.
        if (url != null && DeepLinkNavigator.UrlMatchers.isCybeZaUrl(url)) {
            pendingTab = 1
        }
    }

    override fun onInitialize() {
    }

    override fun onPostActivityCreated() {
        (activity as? MainActivity)?.apply {
            setBottomBarShown(false, false)
        }
    }

    /**
     * With a non-null defaultFavPageUrl, the URL first goes to that position's fragment, and the
     * method returns early when the tab is already current or beyond index 1. Otherwise it
     * switches only to tab 0 or 1 when that tab differs from currentPage. Example: currentPage 0,
     * tab 1, null URL selects tab 1 and sets currentPage to 1. Tab 2 with a null URL does nothing.
     */
    fun selectTab(tab: Int, defaultFavPageUrl: String?) {
        defaultFavPageUrl?.let {
            RalviVioAdapter.fragmentsByPosition[tab]?.onErrorMessage(it)
            // Only the first two tabs are switched; otherwise the page itself is refreshed
            if (currentPage == tab || tab > 1) {
                // A position missing from fragmentsByPosition, or a fragment that is not added,
                // skips the refresh.
                RalviVioAdapter.fragmentsByPosition[tab]?.takeIf { it.isAdded }?.apply {
                    onUserVisibilityChanged(true)
                    onInitialize()
                }
                (activity as? MainActivity)?.apply {
                    setBottomBarShown(false, false)
                }
                return
            }
        }
        if (currentPage != tab && tab <= 1) {
            val tabLayout: TabLayout = binding.tabs
            val tabSelected = tabLayout.getTabAt(tab)
            tabSelected?.select()

            // setCurrentItem waits for the pager's next pre-draw pass and jumps there without
            // animation.
            binding.favoriteViewPager.doOnPreDraw {
                binding.favoriteViewPager.setCurrentItem(tab, false)
            }

            // currentPage is updated at once, before the deferred pager move runs.
            currentPage = tab
        }
    }

    /**
     * Any URL that isCybeZaUrl rejects maps to tab 0.
     */
    fun selectTabByUrl(tabUrl: String, defaultFavPageUrl: String?) {
        val tabFound = if (DeepLinkNavigator.UrlMatchers.isCybeZaUrl(tabUrl)) {
            1
        } else {
            0
        }

        selectTab(tabFound, defaultFavPageUrl)
    }

    override fun bindViews() {
        setupWindowInsets(binding.favoriteContainer, binding.toolbar)
        (activity as? MainActivity)?.apply {
            setSupportActionBar(this@FavoriteFragment.binding.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(false)
                setDisplayShowTitleEnabled(true)
            }
        }
        pageAdapter = RalviVioAdapter(
            pendingTab,
            this,
            arguments?.consumeString("DEEPLINK_PV_TRACKING_URL")
        )
        binding.favoriteViewPager.apply {
            adapter = pageAdapter
            // With swiping off, pages change only through the tabs or selectTab.
            isUserInputEnabled = false
        }

        // attach comes after the adapter is set, because TabLayoutMediator throws
        // IllegalStateException when the pager has no adapter.
        TabLayoutMediator(
            binding.tabs,
            binding.favoriteViewPager,
            DelegatingCallback(11, this)
        ).attach()

        // This runs after attach so that getTabAt finds the tab. Clearing pendingTab means a later
        // bindViews call starts from tab 0.
        if (pendingTab == 1) {
            selectTab(tab = 1, defaultFavPageUrl = null)
            pendingTab = 0
        }

        // The listener is added after the pending selection, so that programmatic select does not
        // reach FavoriteTabListener.
        binding.tabs.addOnTabSelectedListener(FavoriteTabListener(this))
    }

    override fun getLayoutId(): Int = R.layout.fragment_favorite
}
