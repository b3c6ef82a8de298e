package app.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.addon.RecommendationView
import app.url.ValidatedUrlStatus
import app.util.validateUrl
import app.banner.BannerAdapter
import app.base.BaseFragment
import app.databinding.HomeScreenBinding
import app.deeplink.DeepLinkNavigator
import app.di2.AppComponent2
import app.home.banner.CampaignListView
import app.home2.RecommendView
import app.inappmessage.ui.AlertListView
import app.ranking.RankingPagerAdapter
import analytics2.RatTracker
import analytics2.RatTracker.PageType
import android.graphics.Rect
import androidx.core.view.WindowCompat
import pelsarex.PelsaRexObject
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import fashion.newopen.NewOpenView
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem
import jp.co.valvilio.fashionAndroid.models.datas.RankingPager
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import mimetro.MimeTroView
import rpp.RppFragment
import app.categorylogo.CuratedCategoryView
import app.evlera.EvleRaFragment
import app.shoplogo.ShopLogoView
import app.valnevio.ValnevioFragment
import ui.memberpoints.MemberPointView
import java.util.Timer
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.databinding.CommonErrorBinding

/*
 * fragment_osusume's views under the names the feed's observers give them (HomeScreenBinding
 * names them by kind and place). Each widget row has its own container.
 */
val HomeScreenBinding.alertBannerSection: FrameLayout get() = headerContainer
val HomeScreenBinding.alertBannerContainer: FrameLayout get() = headerContainer
val HomeScreenBinding.campaignBannerSection: FrameLayout get() = bannerContainer
val HomeScreenBinding.campaignBannerContainer: FrameLayout get() = bannerContainer
val HomeScreenBinding.categorySection: FrameLayout get() = sectionContainerA
val HomeScreenBinding.curationSection: LinearLayout get() = contentLayoutA
val HomeScreenBinding.shopLogoSection: FrameLayout get() = sectionContainerB
val HomeScreenBinding.newOpenSection: FrameLayout get() = tabContainerA
val HomeScreenBinding.mimeTroSection: FrameLayout get() = tabContainerB
val HomeScreenBinding.evleraSection: FrameLayout get() = footerFrameA
val HomeScreenBinding.luxDesValnevioSection: FrameLayout get() = footerFrameB
val HomeScreenBinding.rppItemSection: FrameLayout get() = footerFrameC
val HomeScreenBinding.memberPointSection: FrameLayout get() = footerFrameD
val HomeScreenBinding.newArrivalSection: FrameLayout get() = footerFrameE
val HomeScreenBinding.couponItemSection: FrameLayout get() = emptyStateContainer
val HomeScreenBinding.superDealSection: FrameLayout get() = progressContainer
val HomeScreenBinding.browsingHistorySection: FrameLayout get() = bottomLayout
val HomeScreenBinding.rankingSection: ConstraintLayout get() = contentConstraintA
val HomeScreenBinding.recommendSaleSection: LinearLayout get() = filterContainer
val HomeScreenBinding.recommendCategory1Section: LinearLayout get() = sortContainer
val HomeScreenBinding.recommendCategory2Section: LinearLayout get() = sortLayout
val HomeScreenBinding.recommendSection: LinearLayout get() = contentLayoutB
val HomeScreenBinding.loginSection: ConstraintLayout get() = contentConstraintB
val HomeScreenBinding.carouselBannerViewPager get() = carouselBannerPager
val HomeScreenBinding.carouselLeft get() = firstIconView
val HomeScreenBinding.indicatorContainer: FrameLayout get() = footerContainer
val HomeScreenBinding.nestedScrollView: NestedScrollView get() = scrollView
val HomeScreenBinding.carouselRight get() = secondIconView
val HomeScreenBinding.commonErrorView: CommonErrorBinding get() = commonError
val HomeScreenBinding.lottieAnimationView get() = lottieIllustration

/**
 * The home tab's "Osusume" feed (page 0 of HomeFragment's pager): the carousel banner and the
 * widget rows built from the home contents, refreshed by pulling down or by the parent.
 */
class TopFragment : BaseFragment(), OsusumeNavigator {

    lateinit var binding: HomeScreenBinding

    val appNavigator: DeepLinkNavigator
    private val factory: ViewModelProvider.Factory

    val homeViewModel: HomeViewModel by viewModels { factory }
    /** The member's favourite shops, which narrow the new-arrival, coupon and super-deal rows (ShopListHandler). */
    val favoriteShopViewModel: app.di.CybeZaListViewModel by viewModels { factory }

    /** The activity's view model: the action a visitor asked for before the login (pendingPostLoginAction). */
    val mainViewModel: app.main.MainViewModel by activityViewModels()
    /** Adds the favourite that a visitor asked for on an item sheet, once logged in (LoginResultObserver). */
    val modelViewModel = viewModels<app.itemdetail.ItemDetailViewModel>()

    /** The same view model under the name the observers read. */
    val contentViewModel: HomeViewModel get() = homeViewModel
    /** The carousel under the name the refresh timer's task reads (DispatchTask 12): its refresh moves one banner on. */
    val viewModel = CarouselAutoScroll()

    inner class CarouselAutoScroll {
        fun refresh(forward: Boolean) = homeViewModel.moveCarousel(forward)
    }

    val carouselBannerAdapter = BannerAdapter(CarouselBannerTapListener(this))
    var refreshTimer: Timer? = null

    val rankingPagerList = ArrayList<RankingPager>()
    lateinit var rankingPagerAdapter: RankingPagerAdapter
    var tabMediator: TabLayoutMediator? = null
    val pendingItems: List<RankingPager> get() = rankingPagerList
    var scrollPosition = 0

    var snackbar: Snackbar? = null

    /** The item sheet opened from the feed, while it shows. */
    var modelSheet: app.itemdetail.ModelSheetFragment? = null
    var wasStopped = false

    val alertBannerWidget by lazy { AlertListView(requireContext()) }
    val campaignBannerWidget by lazy { CampaignListView(requireContext()) }
    val categoryWidgetView by lazy {
        CuratedCategoryView(requireContext(), { item, _ ->
            applyGenderFilter(SearchFilter(categoryLCd = item.categoryLCd, categoryMCd = item.categoryMCd), false)
        }) { refresh(true) }
    }
    val shopLogoWidgetView by lazy { ShopLogoView(requireContext()) }
    val newOpenWidgetView by lazy { NewOpenView(requireContext()) }
    val mimeTroWidgetView by lazy { MimeTroView(requireContext(), this) }
    val evleRaWidgetView by lazy { EvleRaFragment(requireContext()) }
    internal val luxDesValnevioWidget by lazy { ValnevioFragment(requireContext()) }
    val rppItemWidgetView by lazy { RppFragment(requireContext()) }
    val memberPointView by lazy { MemberPointView(requireContext(), appNavigator) }
    /** The login card a visitor sees in place of the member points. */
    val loginCardView by lazy { fragment.ViewModelFragment(requireContext()) }
    val newArrivalCarousel by lazy { itemCarousel(PageType.NEW_ARRIVAL) }
    val couponCarousel by lazy { itemCarousel(PageType.COUPON) }
    val superDealCarousel by lazy { itemCarousel(PageType.SUPER_DEAL) }
    val browsingHistoryCarousel = lazy { itemCarousel(PageType.BROWSING_HISTORY) }

    private val recommendViews = HashMap<Int, RecommendView>()

    /** The gender the feed was last built for (CurationListConsumer). */
    var userGender: app.constants.GenderTab? = null

    init {
        val component = FashionApp.appComponent as AppComponent2
        appNavigator = component.fragmentComponentBuilder().fragment(this).build().deepLinkNavigator()
        factory = component.viewModelFactoryProvider.get()
    }

    override fun getLayoutId(): Int = R.layout.fragment_osusume

    override fun initialize(savedInstanceState: Bundle?) = Unit

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = inflateBinding(inflater, parent)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun bindViews() {
        val owner = viewLifecycleOwner
        val vm = homeViewModel
        binding.alertBannerSection.addView(alertBannerWidget)
        binding.campaignBannerSection.addView(campaignBannerWidget)
        binding.categorySection.addView(categoryWidgetView)
        binding.shopLogoSection.addView(shopLogoWidgetView)
        binding.newOpenSection.addView(newOpenWidgetView)
        binding.mimeTroSection.addView(mimeTroWidgetView)
        binding.evleraSection.addView(evleRaWidgetView)
        binding.luxDesValnevioSection.addView(luxDesValnevioWidget)
        binding.rppItemSection.addView(rppItemWidgetView)
        binding.memberPointSection.addView(memberPointView)
        binding.loginSection.addView(loginCardView)
        binding.newArrivalSection.addView(newArrivalCarousel)
        binding.couponItemSection.addView(couponCarousel)
        binding.superDealSection.addView(superDealCarousel)
        binding.browsingHistorySection.addView(browsingHistoryCarousel.value)
        binding.viewPager.adapter = RankingPagerAdapter(this).also { rankingPagerAdapter = it }
        binding.viewPager.registerOnPageChangeCallback(PageSelectedCallback(this))
        binding.nestedScrollView.setOnScrollChangeListener(ScrollChangeListener(this, activity as? MainActivity))
        binding.carouselRight.setOnClickListener(ClickActionListener(this, 1))
        binding.carouselLeft.setOnClickListener { vm.moveCarousel(false) }
        binding.commonErrorView.layout.setOnClickListener(ClickActionListener(this, 0))
        binding.commonErrorView.retryButton.setOnClickListener(ClickActionListener(this, 0))
        binding.refreshLayout.triggerListeners.add { refresh(true) }
        // The curation rows keep their height across reloads of the same gender.
        binding.curationSection.addOnLayoutChangeListener(LayoutChangeListener(this))

        // resultsMerger publishes the sections once the contents have loaded; it runs while observed.
        vm.resultsMerger.observe(owner, NoOpObserver)
        vm.isLoggedIn.observe(owner, LoadingStateObserver(this))
        vm.errorLive.observe(owner, ErrorViewObserver(this))
        vm.carouselBanners.observe(owner, CarouselBannerObserver(this))
        // The banners come before the autoplay flag (resultsMerger), so the auto scroll starts again once it is set.
        vm.isCarouselAutoplay.observe(owner) { startAutoScroll() }
        vm.isCarouselVisible.observe(owner, CarouselVisibilityObserver(this))
        vm.carouselPositionLive.observe(owner, ScrollPositionHandler(this))
        vm.alertMessages.observe(owner, AlertBannerUpdater(this))
        vm.campaignBanners.observe(owner, CampaignBannerUpdater(this))
        vm.curatedAlias.observe(owner, CategorySectionBinder(this))
        vm.shopLogoAlias.observe(owner, ShopLogoObserver(this))
        vm.newOpenAlias.observe(owner, NewOpenStatusObserver(this))
        vm.brandBanner_.observe(owner, MimeTroSectionBinder(this))
        vm.evleRaAlias.observe(owner, EvleRaObserver(this))
        vm.luxDesValnevio_.observe(owner, LuxDesValnevioStatusHandler(this))
        // curationMerged runs each part's search while observed; the collected parts come in curationAliasFlow.
        vm.curationMerged.observe(owner) {}
        vm.curationAliasFlow.observe(owner, CurationListConsumer(this))
        // CurationItemsUpdater marks the curation items with the favourites again; their rows redraw the hearts.
        vm.mergedMutable_.observe(owner, CurationRefreshAction(this))
        vm.categoryListAlias.observe(owner, CategoryListHandler(this))
        vm.rankingAlias.observe(owner, RankingPostHandler(this))
        vm.hasRecommendationsLive.observe(owner, RankingVisibilityHandler(this))
        favoriteShopViewModel.shopList.observe(owner, ShopListHandler(this))
        vm.mergedListA.observe(owner, NewArrivalObserver(this))
        vm.mergedListB.observe(owner, CouponItemObserver(this))
        vm.mergedListC.observe(owner, SuperDealObserver(this))
        vm.recommendationsMerged.observe(owner) { RecommendedItemsBinder(this).invoke(it?.let(::HashMap)) }
        vm.homeItems_.observe(owner, BrowsingHistorySectionBinder(this))
        vm.memberPointInfo.observe(owner, MemberPointInfoBinder(this))
        vm.recommendations_.observe(owner, RppItemSectionBinder(this))
        loginSDKManager.launchPromotionState.observe(owner, LoginStateObserver(this))
        // a login or logout after the start (launchPromotionState holds the state at the start only)
        loginSDKManager.loginStatus.observe(owner, LoginStateObserver(this))
        // after a login, the action a visitor asked for (a favourite, a restock) is done
        vm.loginResult.observe(owner, LoginResultObserver(this))
        // the member's favourite list, read again once an item sheet has changed a favourite, fills the tiles' hearts
        modelViewModel.value.favoriteListResource.observe(owner, FavoriteStatusObserver(this))
        vm.keywordLive.observe(owner) { event -> event?.getContentIfNotHandled()?.let(::openKeyword) }
        (parentFragment as? HomeFragment)?.homeViewModel?.refreshRequest?.observe(owner) { event ->
            event?.getContentIfNotHandled()?.let(::refresh)
        }
        refresh(false)
    }

    /**
     * Reloads the home contents; forceRefresh (a pull, a retry) asks for a member's recommended items
     * by category first. The sponsored (RPP) items come from the newest searched keyword
     * (RppResultMapper adds the one before when too few come).
     */
    fun refresh(forceRefresh: Boolean) {
        homeViewModel.refresh(forceRefresh)
        homeViewModel.keywordHistory = homeViewModel.preferenceUtils.getSearchHistory().orEmpty().values.filterNotNull().reversed()
        homeViewModel.keywordHistory.firstOrNull()?.let { homeViewModel.searchKeywordHistory(it, false, emptyList()) }
            ?: homeViewModel.recommendationsLive.setValue(null)
        // the item rows search again for the gender: with the member's favourite shops once loaded, a visitor has none
        if (loginSDKManager.isLoggedIn()) favoriteShopViewModel.observeQuery() else favoriteShopViewModel.shopList.value = emptyList()
    }

    /** Moves the carousel one banner on every few seconds while the feed shows. */
    fun startAutoScroll() {
        refreshTimer?.cancel()
        if (homeViewModel.isCarouselAutoplay.value != true) return
        refreshTimer = Timer().apply {
            schedule(RefreshTimerTask(this@TopFragment), AUTO_SCROLL_MS, AUTO_SCROLL_MS)
        }
    }

    /** One row of recommended items for the given slot (sale, two categories, common). */
    fun getRecommendSaleView(): RecommendView = recommendView(SLOT_SALE, binding.recommendSaleSection)
    fun getRecommendCategory1View(): RecommendView = recommendView(SLOT_CATEGORY_1, binding.recommendCategory1Section)
    fun getRecommendCategory2View(): RecommendView = recommendView(SLOT_CATEGORY_2, binding.recommendCategory2Section)
    fun getRecommendView(): RecommendView = recommendView(SLOT_COMMON, binding.recommendSection)

    private fun recommendView(slot: Int, section: ViewGroup): RecommendView =
        recommendViews.getOrPut(slot) {
            RecommendView(requireContext(), PageType.RECOMMEND, this, HomeItemClickLambda(this)).also(section::addView)
        }

    private fun itemCarousel(pageType: PageType) =
        RecommendationView(requireContext(), pageType, this) { filter -> SearchFilterApplier(this)(filter ?: carouselFilter(pageType)) }

    /** The search a carousel's items come from, which its title's "see more" opens. */
    private fun carouselFilter(pageType: PageType) = with(homeViewModel) {
        createBrandSearchFilter(when (pageType) {
            PageType.COUPON -> createCouponSearchFilter()
            PageType.SUPER_DEAL -> createSuperDealSearchFilter()
            else -> createNewArrivalsSearchFilter()
        })
    }

    /** Opens the tapped recommended item's page. */
    fun onRecommendItemTapped(item: HomeItem, position: Int, pageType: PageType) {
        item.itemUrl?.let { openLink(url = it) }
    }

    /**
     * Opens the search result for the filter, with the saved gender: the results screen searches
     * with the activity's search filter, which the search top sets the same way.
     */
    fun applyGenderFilter(filter: SearchFilter, isFirstPage: Boolean) {
        val gender = homeViewModel.loadSavedGender()
        val genderFilter = if (gender != null) filter.copy(gender = gender) else filter
        if (isFirstPage) homeViewModel.searchFilterLive.value = genderFilter
        ViewModelProvider(requireActivity())[app.search.SearchFilterViewModel::class.java].searchFilterLiveData.value = genderFilter
        // back from the results returns to the home tab (SearchResultFragment.handleBack)
        appNavigator.navigateTo(R.id.action_open_search_result, bundleOf("search_filter" to genderFilter, "search_result_from" to R.id.top_page_menu))
    }

    fun isGenderChanged(gender: app.constants.GenderTab?): Boolean = userGender?.gender != gender?.gender

    /** Light status bar icons over the carousel at the top, dark ones once scrolled. */
    fun updateStatusBarColor(isAtTop: Boolean) {
        val window = activity?.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !isAtTop
    }

    /** Sends the appear event of each row once, when it first comes into sight. */
    fun sendPelsaRex() {
        val rect = Rect()
        homeViewModel.pendingJobs2.filterIsInstance<PelsaRexObject>().forEach { job ->
            if (job.shouldTrack && job.viewGroup.isShown && job.viewGroup.getGlobalVisibleRect(rect)) {
                val rat = homeViewModel.ratSDKManager
                val params = rat.buildDefaultParams(PageType.HOME_TOP, PageType.HOME_TOP).apply {
                    put("target_ele", "${job.screenName.name.lowercase()}.appear")
                }
                RatTracker.trackAppear(params)
                job.shouldTrack = false
            }
        }
    }

    /** A logged-out feed tracks no appear events until its rows are rebuilt. */
    fun setAllTrackingEnabled(enabled: Boolean) {
        homeViewModel.pendingJobs2.filterIsInstance<PelsaRexObject>().forEach { it.shouldTrack = enabled }
    }

    /**
     * Shown again (error view retry, parent's coordinate switch), or told of a login (HomeFragment's
     * LoginStateObserver, with false), as CoordinateFragment is: reloads the contents.
     */
    override fun onUserVisibilityChanged(visible: Boolean) {
        super.onUserVisibilityChanged(visible)
        refresh(false)
    }

    /**
     * An item row's tile (and a restock request after the login) hands its web link: it opens in the web view, as the
     * recommended items row does. A plain keyword (a banner's word) opens its results for the gender, back to home.
     */
    override fun openKeyword(query: String?) {
        val link = query?.validateUrl() ?: return
        if (link.validatedUrlStatus == ValidatedUrlStatus.VALID) openLink(link.data)
        else applyGenderFilter(SearchFilter(freeWord = query), false)
    }

    /**
     * A tile's heart (the item rows, the curation, the recommended items) hands its model code: the item sheet opens
     * for it, as a search result's heart opens it, where a favourite is added (a visitor's after the login). Once the
     * sheet has added or removed a favourite, its closing reads the member's favourite list again (FavoriteStatusObserver).
     */
    override fun openScreen(screen: String) {
        modelSheet = app.itemdetail.ModelSheetFragment().apply {
            arguments = bundleOf("model_code" to screen)
            onToggle = { changed -> changed?.let { modelViewModel.value.observeLogin() } }
        }.also { it.show(childFragmentManager, it.tag) }
    }

    /** Web pages open in the app's web view; the app's own links go to its link handler. */
    override fun openLink(link: Uri?, url: String?) {
        val uri = link ?: url?.let(Uri::parse) ?: return
        if (uri.scheme == "http" || uri.scheme == "https") {
            appNavigator.openWebUrl(uri.toString())
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(requireContext().packageName))
        }
    }

    /** The auto scroll that onStop cancelled goes on when the home shows again. */
    override fun onStart() {
        super.onStart()
        startAutoScroll()
    }

    override fun onStop() {
        super.onStop()
        wasStopped = true
        refreshTimer?.cancel()
    }

    override fun onDestroyView() {
        refreshTimer?.cancel()
        tabMediator?.detach()
        // The rows outlive the view: the next view takes them again.
        with(binding) { listOf(alertBannerSection, campaignBannerSection, categorySection, shopLogoSection, newOpenSection, mimeTroSection,
            evleraSection, luxDesValnevioSection, rppItemSection, memberPointSection, newArrivalSection, couponItemSection, superDealSection,
            browsingHistorySection, loginSection) }.forEach { it.removeAllViews() }
        recommendViews.clear()
        super.onDestroyView()
    }

    companion object {
        private const val AUTO_SCROLL_MS = 4000L
        private const val SLOT_SALE = 0
        private const val SLOT_CATEGORY_1 = 1
        private const val SLOT_CATEGORY_2 = 2
        private const val SLOT_COMMON = 3
    }
}
