package jp.co.valvilio.fashionAndroid.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import app.ui.listeners.ActionDispatcher
import app.base.BaseFragment
import app.base.BaseNavControllerActivity
import app.constants.NavigationTab
import app.databinding.MainBinding
import app.deeplink.DeepLinkNavigator
import app.login3.LoginSdkManager
import android.content.Intent
import android.net.Uri
import app.base.TrackingAction
import app.main.BindEvnerenBanner
import app.main.CommonSettingHandler
import app.main.DeepLinkHandler
import app.main.FavoriteSearchHandler
import app.main.HandleIntResult
import app.main.HomeRefreshHandler
import app.main.LogError
import app.main.MainViewModel
import app.main.NavigateWithParamHandler
import app.main.NotificationNavigateHandler
import app.main.OpenUriHandler
import app.main.RankingSearchHandler
import app.main.RegisterPush
import app.main.RegisterPushWithTracking
import app.main.ScreenLinkHandler
import app.main.SimpleLinkHandler
import app.main.TabNavigateHandler
import app.main.UpdateEvnerenBannerVisibility
import app.main.OpenAppSettingsClickListener
import app.provider.ProxyPreferences
import app.search.SearchFilterViewModel
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment
import app.favorite.item.ClickHandler
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.co.valvilio.fashionAndroid.R

/**
 * The launcher screen: the main graph's nav host above the bottom tabs. A tab tap opens that tab's
 * screen; links forwarded by DeepLinkHandlerActivity arrive as the intent's data.
 */
class MainActivity : BaseNavControllerActivity() {

    lateinit var bottomBar: BottomNavigationView
        private set

    /**
     * activity_main's binding (the mapper's BottomNavBinding). Private, so that a screen's
     * `binding` inside `(activity as? MainActivity)?.apply { }` stays the screen's own.
     */
    private lateinit var binding: MainBinding

    /** activity_main's binding, for the main screen's handlers and the screens shown over it. */
    val mainBinding: MainBinding
        get() = binding

    val viewModel: MainViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))[MainViewModel::class.java]
    }

    val loginSDKManager: LoginSdkManager
        get() = viewModel.loginSDKManager

    val settingRepository: ProxyPreferences
        get() = viewModel.settingRepository

    /** The search filter the search screens share (their activityViewModels()). */
    val searchFilterViewModel: SearchFilterViewModel by viewModels()

    /** Opens the screens that links and the main screen's events name, in this activity's nav host. */
    val appNavigator: DeepLinkNavigator by lazy {
        DeepLinkNavigator({ this }, { currentFragment as? BaseFragment }, { stateHolder }, loginSDKManager)
    }

    private var alertDialog: AlertDialog? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_main, container, false)
        return binding.root
    }

    override fun initState(savedInstanceState: Bundle?) {
        bottomBar = ActivityCompat.requireViewById<BottomNavigationView>(this, R.id.bottom_navigation)
    }

    override fun setupViews() {
        // The app's bottom bar handler: each tab opens its screen (the cart and favourites tabs their web pages).
        bottomBar.setOnItemSelectedListener(ActionDispatcher(0, this))
        // The results' footer: its filter button opens the filter screen, its sort order the sort sheet.
        mainBinding.footerInclude.firstText.setOnClickListener(app.ui.callbacks.ClickDispatcher(9, this))
        mainBinding.footerInclude.secondText.setOnClickListener(app.ui.click.ClickDispatcher(15, this))
        // The brand list's bar: Back and Apply search the picked brands as the list's back does; Clear unpicks them.
        val searchPickedBrands = View.OnClickListener { (findHostChildFragment() as? BrandListFragment)?.handleBack() }
        mainBinding.searchBarInclude.backButton.setOnClickListener(searchPickedBrands)
        mainBinding.searchBarInclude.applyButton.setOnClickListener(searchPickedBrands)
        mainBinding.searchBarInclude.clearButton.setOnClickListener(ClickHandler(8, this))
        mainBinding.searchBarInclude.closeButton.visibility = View.GONE
        stateHolder.addOnDestinationChangedListener { _, _, _ ->
            // The destination's fragment is added by a transaction that runs after this call: it is current once that has run.
            bottomBar.post { currentFragment = findHostChildFragment() }
            markBottomTab()
        }
        observeViewModel()
        // The common setting (its site code goes with the outfits' requests) as the main screen starts:
        // CommonSettingHandler keeps it and tells the home, which then opens the tab that a push or a link asked for.
        viewModel.launchAsyncJob(
            TrackingAction.CommonSetting2, { viewModel.fetchCommonSettings() }, CommonSettingHandler(viewModel), LogError
        )
        // A push the user opened (or its message url) leads to its screen.
        viewModel.handlePushNotification(intent)
        holdLink(intent)
        RegisterPush(viewModel)()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        viewModel.handlePushNotification(intent)
        holdLink(intent)
        // The home routes the link: it opens when another screen shows.
        if (intent.data != null && currentFragment !is HomeFragment) bottomBar.selectedItemId = NavigationTab.HOME.itemId
    }

    /** The link handed on by DeepLinkHandlerActivity last, until the home takes it (releaseLink). */
    private var heldLink: Uri? = null

    private fun holdLink(intent: Intent) {
        intent.data?.let { heldLink = it }
    }

    /**
     * The home, with a gender chosen, puts the held link in the app's link holder just before it routes it (true when
     * there was one). Quietly: the holder's listener would make it DeepLinkNavigator.pendingUri, which the router reads
     * as a link whose login was asked for already (notificationpermission), so it would ask for none.
     */
    fun releaseLink(): Boolean {
        val uri = heldLink ?: return false
        heldLink = null
        with((application as FashionApp).deepLinkResumer) { this.uri = uri; isExternal = false; isReplace = false; shouldNotify = false }
        return true
    }

    /** After a login the member's token is fetched, the device registered again, and the page that asked for the login opens. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || !loginSDKManager.authSession.isLoggedIn()) return
        viewModel.tokenManager.requestAccessToken(true, {
            loginSDKManager.loginDoneState.value = true
            RegisterPushWithTracking(viewModel)()
            viewModel.navigateWhen(false, { true }, null)
        }, {})
    }

    /** The main view model's events each open their screen through this activity's handlers. */
    private fun observeViewModel() = with(viewModel) {
        val owner = this@MainActivity
        navigationLiveData.observe(owner) { NavigateWithParamHandler(owner)(it) }
        restockNavigationLiveData.observe(owner) { NotificationNavigateHandler(owner)(it) }
        coordinateLiveData.observe(owner) { TabNavigateHandler(owner)(it) }
        categoryLiveData.observe(owner) { DeepLinkHandler(owner)(it) }
        shopListLiveData.observe(owner) { ScreenLinkHandler(owner)(it) }
        rankingLiveData.observe(owner) { RankingSearchHandler(owner)(it) }
        favoriteLiveData.observe(owner) { FavoriteSearchHandler(owner)(it) }
        brandUrlLiveData.observe(owner) { SimpleLinkHandler(owner)(it) }
        searchUrlLiveData.observe(owner) { OpenUriHandler(owner)(it) }
        externalUrlLiveData.observe(owner) { OpenUriHandler(owner)(it) }
        signInResultLiveData.observe(owner) { HandleIntResult(owner)(it) }
        refreshLiveData.observe(owner) { HomeRefreshHandler(owner)(it) }
        evnerenItemLiveData.observe(owner) { BindEvnerenBanner(owner)(it) }
    }

    /** Marks [tab] in the bottom bar, as the screens opened from a tab do; opens nothing. */
    fun selectBottomTab(tab: NavigationTab) {
        bottomBar.menu.findItem(tab.itemId)?.isChecked = true
    }

    /** Leaves the screen shown (the search results' back): pops it, and the tab of the screen under it is marked. */
    fun refreshBottomBar() = attachFragmentOrFinish()

    /** Marks the tab of the screen shown, when it is a tab's screen, without navigating. */
    private fun markBottomTab() {
        val destinationId = stateHolder.currentDestination?.id ?: return
        // Each bottom tab's screen in the main graph has the tab's item id.
        NavigationTab.entries.firstOrNull { it.itemId == destinationId }?.let { selectBottomTab(it) }
    }

    /** Slides the bottom bar out of sight when [hide] is true, back in otherwise. */
    fun setBottomBarShown(hide: Boolean, animate: Boolean = true) {
        val translation = if (hide) bottomBar.height.toFloat() else 0f
        if (animate) {
            bottomBar.animate().translationY(translation)
        } else {
            bottomBar.animate().cancel()
            bottomBar.translationY = translation
        }
    }

    fun setBottomBarHidden(hide: Boolean, animate: Boolean = true) = setBottomBarShown(hide, animate)

    fun setBottomBarVisible(visible: Boolean) {
        bottomBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The bottom banner over the tabs (activity_main's image_container): the favourites page hides it. */
    fun setRootViewVisible(visible: Boolean) = UpdateEvnerenBannerVisibility(this)(visible)

    /** The search result screen's variant bar, shown over the bottom tabs while that screen is started. */
    fun setSearchResultVariantVisible(visible: Boolean) = setBottomViewVisible(R.id.search_result_variant, visible)

    /** The brand list's clear/apply bar, shown while brands are selected. */
    fun setSearchBrandBottomViewVisible(visible: Boolean) = setBottomViewVisible(R.id.search_brand_bottom_view, visible)

    /** The favourite shops' "add more" bar. */
    fun setFavShopAddMoreVisible(visible: Boolean) = setBottomViewVisible(R.id.fav_shop_add_more_view, visible)

    /** Closes the bottom views that screens show over the tabs. */
    fun dismissOverlays() {
        setSearchResultVariantVisible(false)
        setSearchBrandBottomViewVisible(false)
        setFavShopAddMoreVisible(false)
    }

    private fun setBottomViewVisible(id: Int, visible: Boolean) {
        findViewById<View>(id)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Snackbars sit above the bottom bar while it shows. */
    fun getSnackbarAnchor(): View? = bottomBar.takeIf { it.isShown }

    /** Opens the ranking tab, on [url] when one is given (a deep link or a tapped link). */
    fun openRanking(url: String?, fromBottomBar: Boolean) {
        if (!fromBottomBar && url == null) {
            bottomBar.selectedItemId = NavigationTab.RANKING.itemId
        } else {
            stateHolder.navigate(R.id.ranking_page_menu, bundleOf("url" to (url ?: "https://shop.example/ranking/")), tabNavOptions())
        }
    }

    /** A search link that can't be read opens the search tab instead. */
    fun onInvalidSearchUrl() {
        bottomBar.selectedItemId = NavigationTab.SEARCH_TOP.itemId
    }

    fun handleBack() = attachFragmentOrFinish()

    /** Opens [destinationId] (a screen or an action of the main graph) with [args]. */
    fun navigate(destinationId: Int, args: Bundle? = null) = appNavigator.navigateTo(destinationId, args)

    /**
     * Asks the user to allow notifications in the app's system settings; while one such dialog
     * shows, no second one opens.
     */
    fun showAlertDialogOnce() {
        if (alertDialog?.isShowing == true) return
        alertDialog = AlertDialog.Builder(this)
            .setTitle(R.string.settings_notification_setting_title)
            .setPositiveButton(android.R.string.ok, OpenAppSettingsClickListener(this))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun navigateBack() = handleBack()

    private fun tabNavOptions() = NavOptions.Builder()
        .setLaunchSingleTop(true)
        .setPopUpTo(stateHolder.graph.startDestinationId, false)
        .build()

    /** The home tab tapped while home shows: home reloads its contents. */
    class HomeTabAction(private val activity: MainActivity) : () -> Unit {
        override fun invoke() {
            (activity.findHostChildFragment() as? HomeFragment)?.homeViewModel?.refresh()
        }
    }
}
