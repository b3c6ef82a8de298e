/*
 * Shows search results as a paged grid, with the search filter kept in an activity-scoped view
 * model as the one shared value that chips, dialogs, deep links and refreshes replace with new
 * copies. `bindViews` builds the list from a ConcatAdapter: header adapters, the paging result
 * adapter, then footer and loading adapters. It then attaches combined and single LiveData
 * observers that react to filter and result changes. `onUserVisibilityChanged` and
 * `applySearchFilter` start searches. `onInitialize` sends one page view per result page, with the
 * filter as custom parameters. `binding` is assigned in `createContentView`, so every method that
 * reads it needs that call to have run first.
 */
package jp.co.valvilio.fashionAndroid.ui.search.result

import app.analytics.AdjustTracker as AdjustSDKManager
import analytics2.RatTracker
import analytics2.TrackingTarget
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.base.RefreshableFragment
import app.cart.AddToCartViewModel
import app.search.chip.ChipType
import app.search.chip.SizeChipModel
import colorfilter.ColorFilterDialogFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.databinding.ShopListBinding2
import app.factory.consumeString
import app.factory.hideAndResetAnimation
import app.di.CybeZaListViewModel
import app.constants.ColorDisplayMode
import app.constants.CouponFilter
import app.constants.SelectionMode as FavoriteShopFilter
import app.constants.GenderTab
import app.constants.InventoryFilter
import app.constants.LoadState
import app.constants.NavigationTab
import app.constants.SaleFilter
import app.constants.SortOrder
import app.constants.SuperDealFilter
import app.itemdetail.ItemDetailViewModel
import app.itemdetail.ModelSheetFragment
import javax.inject.Inject
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.SearchBrand
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchItem
import jp.co.valvilio.fashionAndroid.models.datas.SearchResultPerPage
import jp.co.valvilio.fashionAndroid.models.datas.isPageAlreadyTracked
import jp.co.valvilio.fashionAndroid.models.datas.setPageAlreadyTracked
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import livedata.observeOnceWithTimeout
import livedata.skip
import app.main.MainViewModel
import app.deeplink.DeepLinkNavigator
import app.adapter.AdapterController
import app.adapter.CounterPlaceholderAdapter
import app.adapter.CountedAdapter as StaticAdapter
import pricefilter.PriceFilterDialog
import pelsarex.ScrollStateTracker
import pelsarex.ScrollTrackingController
import app.search.SearchFilterViewModel
import searchgender.SearchGenderDialogFragment
import searchresult.AddToCartResultObserver
import app.search.result.LoadMoreCallback
import app.search.result.BrandBannerTapHandler
import app.search.result.BrandTopAdapter
import searchresult.BrandTopShownObserver
import app.search.result.SearchErrorHandler
import app.search.result.ShopSearchSubmitter
import app.search.result.SummarisedColorVisibilityHandler
import app.search.result.SearchResultStatusHandler
import app.search.result.SearchQueryBinder
import app.search.result.EmptyResultVisibilityObserver
import app.search.result.FavShopStatusUpdater
import app.search.result.FavoriteModelsHandler
import app.search.result.FavShopHeaderUpdater
import app.search.result.CybeZaAdapter
import app.search.result.ShopMatchChecker
import app.search.result.ThrowableLogger
import app.search.result.BooleanObserver
import app.search.result.CybeZaRequestHandler
import app.search.result.FavShopVisibilityHandler
import app.search.result.FavShopHeaderObserver
import app.search.result.SearchTabStyleUpdater
import searchresult.GuestMessageObserver
import searchresult.ItemShopListObserver
import searchresult.LoginStateObserver
import app.search.result.SearchMessageHandler
import app.search.result.LottieRefreshObserver
import searchresult.ResultStateCombiner
import searchresult.ResultStateObserver
import searchresult.SaleColorObserver
import searchresult.ScrollTrackingCallback
import searchresult.SearchBlockedObserver
import app.search.result.ErrorStateObserver
import searchresult.SearchFailedObserver
import app.search.result.SearchFilterObserver
import searchresult.SearchResultListObserver
import app.search.result.SearchResultSpanSizeLookup
import app.search.result.SearchResultTracker
import app.search.result.SearchScrollListener
import searchresult.SearchStateCombiner
import app.search.result.SearchResultsObserver
import app.search.result.SearchResultViewModel
import searchresult.SearchableObserver
import app.search.result.ShopBannerLoader
import app.search.result.ShopLinkTapTracker
import app.search.result.SizeTagFilterObserver
import searchresult.SizeStateObserver
import app.search.result.SnackbarVisibilityCallback
import app.search.result.SummarisedColorEnabledHandler
import app.search.result.FavoriteSwitchHandler
import brand.search.FragmentFocusListener
import app.support.AppHelper.Companion.showSnackbar

/**
 * Injection runs in the init block, so `factory` and `appNavigator` are set before any view-model
 * delegate below is first read.
 */
class SearchResultFragment : RefreshableFragment() {

    /**
     * Assigned in createContentView; as a lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ShopListBinding2
    lateinit var resultAdapter: SearchResultAdapter
    lateinit var fakeHeaderAdapter: CounterPlaceholderAdapter
    lateinit var favShopHeaderAdapter: CybeZaAdapter
    lateinit var shopBrandTopBannerAdapter: BrandTopAdapter
    /**
     * Stays null until bindViews builds the adapter chain.
     */
    var concatAdapter: ConcatAdapter? = null
    /**
     * Holds the header adapters and the paging adapter from which bindViews derives the
     * ConcatAdapter order.
     */
    lateinit var pagingHelper: AdapterController<SearchItem>
    var loadingHelper: ModelSheetFragment? = null
    /**
     * The snackbar last shown by showLoadErrorSnackbar; onStop dismisses it and onPause detaches
     * snackbarCallback from it.
     */
    var errorSnackbar: Snackbar? = null
    /**
     * Created near the end of bindViews; showLoadErrorSnackbar attaches it only when it is already
     * non-null.
     */
    var snackbarCallback: SnackbarVisibilityCallback? = null
    /**
     * Created in bindViews. While it is null, onInitialize finds no page when a filter was applied
     * and returns early, and it sends no page-view event in any case.
     */
    var searchTracker: SearchResultTracker? = null

    /**
     * searchViewModel, filterViewModel and brandViewModel are activity-scoped, so their state,
     * above all the search filter, outlives this fragment and is shared with any fragment of the
     * same activity that asks for the same type; the others live with this fragment.
     */
    val searchViewModel: MainViewModel by activityViewModels()

    val filterViewModel: SearchFilterViewModel by activityViewModels()

    /**
     * The factory lambda is evaluated lazily on first access, which comes after the injection in
     * init.
     */
    val bannerViewModel: ItemDetailViewModel by viewModels { factory }

    val shopListViewModel: CybeZaListViewModel by viewModels { factory }

    val brandViewModel: AddToCartViewModel by activityViewModels()

    val searchResultViewModel: SearchResultViewModel by viewModels { factory }

    /**
     * The favorite switch writes straight into isVariantSearchLive. applySearchFilter later turns
     * that value into the filter's switchDisp, and setFavShopOnly also writes it without touching
     * the switch.
     */
    val onCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            searchResultViewModel.isVariantSearchLive.setValue(isChecked)
        }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var appNavigator: DeepLinkNavigator

    init {
        // Must run before onCreate, because the view-model delegates read the injected factory.
        FashionApp.appComponent.fragmentComponentBuilder().fragment(this).build().inject(this)
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        // The cast fails with ClassCastException if inflateBinding returns any binding type other
        // than ShopListBinding2.
        binding = inflateBinding(inflater, parent) as ShopListBinding2

        return binding.root
    }

    override fun getLayoutId(): Int = 2131558521

    override fun initialize(savedInstanceState: Bundle?) {
        // The origin destination id that handleBack tests. With arguments present but no key,
        // getInt yields 0; with no arguments, the value is null. Neither is one of the ids
        // handleBack accepts.
        searchResultViewModel.pageNumber.setValue(arguments?.getInt("search_result_from"))
        // Starts from the tracker's current target element, and the argument below replaces it
        // when present.
        searchResultViewModel.lastFreeWord = ratSDKManager.targetElement

        arguments?.getString("search_filter_target_ele")?.let {
            searchResultViewModel.lastFreeWord = it
        }
    }

    // Sends the page view of the current result page once, with the applied filter as custom parameters.
    override fun onInitialize() {
        // Runs when the current page has no tracked flag yet, or when a filter was just applied.
        // The second case forces a resend for an already tracked page, as onResume does.
        if ((!isPageAlreadyTracked(
                searchResultViewModel.pageResultsCache,
                searchResultViewModel.currentPage
            )) || filterViewModel.isFilterApplied
        ) {
            // With a filter applied, the page is looked up from the cache by lastRequestId, and
            // that lookup needs a tracker. Otherwise the current page is used directly.
            val page: Int? =
                if (filterViewModel.isFilterApplied) {
                    if (searchTracker != null) {
                        SearchResultTracker.findPageForPosition(
                            searchResultViewModel.pageResultsCache,
                            searchResultViewModel.lastRequestId
                        )?.second
                    } else {
                        null
                    }
                } else {
                    searchResultViewModel.currentPage
                }
            // Returning here leaves isFilterApplied set and the page unmarked, so the next call
            // tries again.
            if (page == null) {
                return
            }

            val viewModel = searchResultViewModel
            val tracker = searchTracker
            val filter = filterViewModel.searchFilterLiveData.value
            val trackingUrl = arguments?.consumeString("DEEPLINK_PV_TRACKING_URL")
            // The empty-result page type also drives hasResults below, which zeroes or omits
            // result-dependent parameters.
            val currentScreen = if (viewModel.isResultEmpty.value == true) {
                RatTracker.PageType.SEARCH_RESULTS_EMPTY
            } else {
                RatTracker.PageType.SEARCH_RESULTS
            }
            if (tracker != null) {
                // Working on a copy means the nulling below changes only what is reported, not the
                // object held in searchFilterLiveData.
                tracker.filter = filter?.copy()
            }
            // Once size info has loaded, the raw size tag ids are no longer sent as
            // rba_fallback_sizetagid. The sizes are reported through sizeTagList as rba_size
            // instead.
            if (viewModel.sizeInfoState.value?.status == LoadState.SUCCESS) {
                tracker?.filter?.selectedSizeTagIdList = null
            }
            // Likewise, a successful brand search stops brandUrl from being sent as
            // rba_fallback_shopid.
            if (viewModel.brandSearchState.value?.status == LoadState.SUCCESS) {
                tracker?.filter?.brandUrl = null
            }
            if (tracker != null) {
                val gender = viewModel.currentGender()?.gender
                val rppCount = viewModel.rppItems?.size
                val columnCount = viewModel.gridColumnCount
                val trackedFilter = tracker.filter
                // Results are keyed by page number. Without both a tracked filter and a result for
                // this page, no page view is sent, but currentPage is still updated below.
                val pageResult: SearchResultPerPage? = tracker.pageResults[page]
                val screenTracker = tracker.analytics
                if (trackedFilter != null && pageResult != null) {
                    val params = screenTracker.buildDefaultParams(screenTracker.currentPage, currentScreen)
                    screenTracker.targetElement?.let { params["target_ele"] = it }
                    params["shopurl"] = "stylife"
                    params["shopid"] = "279405"
                    params["oa"] = "a"
                    val customParams = JsonObject()
                    // Only a switchDisp equal to COLOR_MAIN's value is reported as main; any other
                    // non-null value is reported as all, and null omits the key.
                    trackedFilter.switchDisp?.let { switchDisp ->
                        customParams.addProperty(
                            "rba_display",
                            if (switchDisp == ColorDisplayMode.COLOR_MAIN.switchDisplay) {
                                ColorDisplayMode.COLOR_MAIN.ratDisplay
                            } else {
                                ColorDisplayMode.COLOR_ALL.ratDisplay
                            }
                        )
                    }
                    customParams.addProperty("search_gender", trackedFilter.gender?.gender)
                    // The same two category codes are joined with "/" here and with "-" for the
                    // genre parameter further down.
                    RatTracker.joinIfNotEmpty(trackedFilter.categoryLCd, trackedFilter.categoryMCd, "/")?.let {
                        customParams.addProperty("rba_genreid", it)
                    }
                    // rba_shopid is sent only when exactly one shop is selected; two or more shops
                    // omit it.
                    if (!trackedFilter.shopCdList.isNullOrEmpty()) {
                        val shopCdList = trackedFilter.shopCdList
                        if (shopCdList != null && shopCdList.size == 1) {
                            customParams.add("rba_shopid", Gson().toJsonTree(shopCdList))
                        }
                    }
                    trackedFilter.brandUrl?.let { customParams.addProperty("rba_fallback_shopid", it) }
                    trackedFilter.brandNameList?.let { brands ->
                        val gson = Gson()
                        customParams.add("rba_brand", gson.toJsonTree(brands.map { it.brandName }))
                    }
                    // Tags are grouped by group id in first-seen order. For example, (g1,[a]),
                    // (g1,[b]), (g2,[c]) gives {g1:[a,b], g2:[c]}. Tags with a null group id are
                    // dropped.
                    if (!trackedFilter.sizeTagList.isNullOrEmpty()) {
                        trackedFilter.sizeTagList?.let { sizeTags ->
                            // Size tag ids grouped by their size tag group
                            val selectedSizes = LinkedHashMap<String?, List<String>?>()
                            for (tag in sizeTags) {
                                if (selectedSizes.containsKey(tag.sizeTagGroupId)) {
                                    // When the earlier list for the group is null, merged is null
                                    // and the group is stored as an empty list.
                                    val merged = selectedSizes[tag.sizeTagGroupId]?.toMutableList()?.also { list ->
                                        tag.sizeTagId?.let { list.addAll(it) }
                                    }
                                    tag.sizeTagGroupId?.let { groupId ->
                                        selectedSizes[groupId] = merged ?: emptyList()
                                    }
                                } else {
                                    tag.sizeTagGroupId?.let { groupId ->
                                        selectedSizes[groupId] = tag.sizeTagId
                                    }
                                }
                            }
                            customParams.add("rba_size", Gson().toJsonTree(selectedSizes))
                        }
                    }
                    trackedFilter.selectedSizeTagIdList?.let {
                        customParams.add("rba_fallback_sizetagid", Gson().toJsonTree(it))
                    }
                    // Either bound may be missing; the missing one stays null inside the
                    // two-element array.
                    if (trackedFilter.fixedPriceLower != null || trackedFilter.fixedPriceUpper != null) {
                        customParams.add(
                            "fprc",
                            Gson().toJsonTree(listOf(trackedFilter.fixedPriceLower, trackedFilter.fixedPriceUpper))
                        )
                    }
                    trackedFilter.colId?.let { customParams.add("fclrs", Gson().toJsonTree(it)) }
                    customParams.addProperty("fhow", trackedFilter.sale)
                    customParams.addProperty("fstck", trackedFilter.inventoryFlg)
                    customParams.addProperty("fbcpn", trackedFilter.couponFlg.toString())
                    customParams.addProperty("fdeal", trackedFilter.eventType.toString())
                    // Worked cases: lower 10 and upper null give [10,99]; lower null and upper 0
                    // give [0,99], because an upper of 0 counts as no upper bound; both null omit
                    // fdscr.
                    val discountLower = trackedFilter.discountRateLower
                    val discountUpper = trackedFilter.discountRateUpper
                    val lowerRate = discountLower ?: 0
                    val upperRate = discountUpper?.takeIf { it != 0 } ?: 99
                    val discountRange = if (discountLower == null && discountUpper == null) {
                        null
                    } else {
                        arrayListOf(lowerRate, upperRate)
                    }
                    discountRange?.let { customParams.add("fdscr", Gson().toJsonTree(it)) }
                    customParams.addProperty("rba_gender", gender)
                    customParams.addProperty("rba_column", columnCount)
                    customParams.addProperty("rpgn", page)
                    customParams.addProperty("hits", pageResult.searchResultHits)
                    pageResult.variation?.let { customParams.addProperty("gsp_var", it) }
                    customParams.addProperty("gsp_reqid", pageResult.gspReqId ?: "null")
                    // The page name decides emptiness. An empty page reports totalresults 0 and
                    // leaves out itemid and price.
                    val hasResults = !currentScreen.pgn.startsWith(RatTracker.PageType.SEARCH_RESULTS_EMPTY.pgn)
                    customParams.addProperty("totalresults", if (hasResults) pageResult.totalHit else 0)
                    val itemIds = pageResult.itemIds
                    if (!itemIds.isNullOrEmpty() && hasResults) {
                        params["itemid"] = itemIds
                    }
                    val price = pageResult.price
                    if (!price.isNullOrEmpty() && hasResults) {
                        params["price"] = price
                    }
                    // RPP figures are reported only when the filter carries an RPP filter. On an
                    // empty page, the count is 0 and search_entity is an empty list.
                    if (trackedFilter.rppFilter != null) {
                        customParams.addProperty("rba_prnum", if (hasResults && rppCount != null) rppCount else 0)
                        val searchEntity = pageResult.searchEntity
                        if (!searchEntity.isNullOrEmpty()) {
                            params["search_entity"] = if (hasResults) searchEntity else ArrayList<Any>()
                        }
                    }
                    // sq is always present, as an empty string when there is no free word.
                    params["sq"] = trackedFilter.freeWord ?: ""
                    RatTracker.joinIfNotEmpty(trackedFilter.categoryLCd, trackedFilter.categoryMCd, "-")?.let {
                        params["genre"] = it
                    }
                    trackedFilter.scid?.let { params["scid"] = it }
                    trackedFilter.lId?.let { params["l-id"] = it }
                    // Sent only when searchByHotKeyword is exactly false; null does not qualify.
                    // "2" marks a luxury-shop search and "1" any other.
                    if (trackedFilter.shopCdList != null && trackedFilter.searchByHotKeyword == false) {
                        customParams.addProperty(
                            "shop_list_filter",
                            if (trackedFilter.searchByLuxuryShop == true) "2" else "1"
                        )
                    }
                    // Same rule for brands: exactly false is required, and "2" marks a
                    // luxury-brand search.
                    if (trackedFilter.brandNameList != null && trackedFilter.searchByHotKeyword == false) {
                        customParams.addProperty(
                            "brand_list_filter",
                            if (trackedFilter.searchByLuxuryBrand == true) "2" else "1"
                        )
                    }
                    customParams.addProperty("sort", trackedFilter.sort?.toInt())
                    // cybeZa is only reported when searchByCybeZa is true; otherwise
                    // UNSPECIFIED is sent.
                    val cybeZa = if (trackedFilter.searchByCybeZa == true) {
                        trackedFilter.cybeZa?.value ?: FavoriteShopFilter.UNSPECIFIED.value
                    } else {
                        FavoriteShopFilter.UNSPECIFIED.value
                    }
                    customParams.addProperty("ffavshop", cybeZa)
                    customParams.addProperty("fa", trackedFilter.inventoryFlg?.toInt())
                    params["cp"] = customParams
                    screenTracker.trackPageView(params, currentScreen, trackingUrl)
                }
                // Updated whenever a tracker exists, even if no page view was sent above.
                screenTracker.currentPage = currentScreen
            }

            // This event goes out on every pass that reaches this point, whether or not a tracker
            // exists.
            viewModel.orderRepository.track(
                AdjustSDKManager.EventToken.VIEW_SEARCH_RESULT,
                "view_search_result_key"
            )

            viewModel.pageTracker.markPage(currentScreen.pgn)
            // Clearing the flag and marking the page means a repeat call for the same page sends
            // nothing until a filter is applied again.
            filterViewModel.isFilterApplied = false
            setPageAlreadyTracked(
                searchResultViewModel.pageResultsCache,
                page,
                true
            )
        }
    }

    override fun onPostActivityCreated() {
        (activity as? MainActivity)?.run {
            selectBottomTab(NavigationTab.SEARCH_TOP)
            setBottomBarVisible(true)
            setBottomBarShown(false, false)
        }
    }

    fun fetchShopDetails() {
        // Only the first shop code is used. With no filter or no shops, nothing happens and
        // isRefreshing is left as it was.
        filterViewModel.searchFilterLiveData.value?.shopCdList?.firstOrNull()?.let { shopCd ->
            val viewModel = searchResultViewModel
            // Refreshing is raised before the token request. CybeZaRequestHandler then handles the
            // token result for this shop, and ThrowableLogger receives failures.
            viewModel.isRefreshing.setValue(true)
            viewModel.tokenManager.requestAccessToken(
                viewModel.loginSDKManager.isLoggedIn(),
                CybeZaRequestHandler(viewModel, shopCd),
                ThrowableLogger
            )
        }
    }

    /** Leaves the results screen as the toolbar's back does (ClickDispatcher kind 26). */
    fun navigateBack() {
        // Same call as the toolbar navigation listener set in bindViews.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /** The last page is on screen: the variant bar hidden while the next page loaded shows again. */
    fun onLastPageReached() {
        setSearchResultVariantVisible(true)
    }

    fun setSearchResultVariantVisible(visible: Boolean) {
        (activity as? MainActivity)?.setSearchResultVariantVisible(visible)
    }

    /**
     * Only Sale, Coupon and SuperDeal change the filter; any other chip type yields no tracking
     * and no new filter.
     */
    fun applyChipFilter(type: ChipType, apply: Boolean) {
        val filter = filterViewModel.searchFilterLiveData.value
        val viewModel = searchResultViewModel
        val tracking: TrackingTarget?
        val newFilter: SearchFilter? = if (apply) {
            when (type) {
                ChipType.Sale -> {
                    tracking = TrackingTarget.SALE_FILTER_ON
                    filter?.copy(sale = SaleFilter.ON_SALE.sale)
                }
                ChipType.Coupon -> {
                    tracking = CouponFilter.AVAILABLE.rat
                    filter?.copy(couponFlg = CouponFilter.AVAILABLE.coupon)
                }
                ChipType.SuperDeal -> {
                    tracking = SuperDealFilter.SUPER_DEAL.rat
                    filter?.copy(eventType = SuperDealFilter.SUPER_DEAL.eventType)
                }
                else -> {
                    tracking = null
                    null
                }
            }
        } else {
            // Removal copies also carry isNeedToApply = true. This makes them unequal to a current
            // filter whose flag is false, even when the value was already ALL, so such a removal
            // is still applied.
            when (type) {
                ChipType.Sale -> {
                    tracking = TrackingTarget.SALE_FILTER_OFF
                    filter?.copy(
                        sale = SaleFilter.ALL.sale,
                        isNeedToApply = true
                    )
                }
                ChipType.Coupon -> {
                    tracking = CouponFilter.ALL.rat
                    filter?.copy(
                        couponFlg = CouponFilter.ALL.coupon,
                        isNeedToApply = true
                    )
                }
                ChipType.SuperDeal -> {
                    tracking = SuperDealFilter.ALL.rat
                    filter?.copy(
                        eventType = SuperDealFilter.ALL.eventType,
                        isNeedToApply = true
                    )
                }
                else -> {
                    tracking = null
                    null
                }
            }
        }

        // Tracking is sent before the change check, so it happens even when the filter is null or
        // unchanged.
        tracking?.let {
            viewModel.ratSDKManager.trackTargetElement(it)
        }

        // Only a changed filter is applied again
        val appliedFilter = if (filter != newFilter && newFilter != null) {
            newFilter.isNeedToApply = true
            newFilter
        } else {
            null
        }
        if (appliedFilter != null) {
            // Setting the value notifies SearchFilterObserver and the filter-fed combiners
            // registered in bindViews.
            filterViewModel.searchFilterLiveData.setValue(appliedFilter)
        }
    }

    fun hideSizeChip() {
        // A chip type missing from chipViews makes this a no-op.
        binding.chipBar.chipViews[ChipType.Size]?.visibility = View.GONE
    }

    fun showLoadErrorSnackbar() {
        // The variant bar is hidden first, and onLastPageReached shows it again.
        setSearchResultVariantVisible(false)
        val message = getString(2132017286)
        val mainActivity = activity as? MainActivity
        val snackbar = showSnackbar(message, mainActivity?.getSnackbarAnchor())
        errorSnackbar = snackbar
        val callback = snackbarCallback
        // The callback is attached only when bindViews has created it and showSnackbar returned a
        // snackbar.
        if (callback != null && snackbar != null) {
            snackbar.addCallback(callback)
        }
        (searchResultViewModel.blockGuestMessage as MutableLiveData<Boolean>).setValue(false)
    }

    fun updateFilterChangedState(filter: SearchFilter) {
        // Fields that are not user-facing filters are reset to their defaults before comparing.
        // For example, a filter that differs from default only in freeWord and sort compares
        // equal, giving false, while adding a colId gives true. Category codes are not reset, so a
        // chosen category counts as a change.
        val defaultFilter = SearchFilter()
        searchResultViewModel.hasFilterChanges.setValue(
            defaultFilter != filter.copy(
                gender = defaultFilter.gender,
                freeWord = defaultFilter.freeWord,
                categoryLName = defaultFilter.categoryLName,
                categoryMName = defaultFilter.categoryMName,
                sort = defaultFilter.sort,
                switchDisp = defaultFilter.switchDisp,
                rppFilter = defaultFilter.rppFilter,
                cybeZa = defaultFilter.cybeZa,
                searchByCybeZa = defaultFilter.searchByCybeZa,
                searchByLuxuryShop = defaultFilter.searchByLuxuryShop,
                searchByLuxuryBrand = defaultFilter.searchByLuxuryBrand,
                searchByHotKeyword = defaultFilter.searchByHotKeyword,
                searchByKeyword = defaultFilter.searchByKeyword,
                isNeedToApply = defaultFilter.isNeedToApply,
                isNeedCategoryMap = defaultFilter.isNeedCategoryMap,
                brandUrl = defaultFilter.brandUrl,
                scid = defaultFilter.scid,
                lId = defaultFilter.lId
            )
        )
    }

    fun updateSizeChip() {
        // The size tag list is passed as a mutable copy; with no sizes selected the model gets
        // null.
        binding.chipBar.refreshChip(
            SizeChipModel(filterViewModel.searchFilterLiveData.value?.sizeTagList?.toMutableList())
        )
    }

    fun applySearchFilter(isRefresh: Boolean) {
        // Does nothing when no filter exists yet.
        val filter = filterViewModel.searchFilterLiveData.value ?: return
        // switchDisp is set on the live filter object without setValue, so observers are not
        // notified; the value reaches the search through the filter passed on. A true variant
        // switch means COLOR_MAIN, and no value means null.
        filter.switchDisp = searchResultViewModel.isVariantSearchLive.value?.let { isColorMain ->
            (if (isColorMain) ColorDisplayMode.COLOR_MAIN else ColorDisplayMode.COLOR_ALL).switchDisplay
        }
        // The category-map path runs only on a refresh with isNeedCategoryMap true. The flag is
        // cleared first on the same object, so later refreshes take the plain path.
        if (isRefresh && filter.isNeedCategoryMap == true) {
            filterViewModel.searchFilterLiveData.value?.isNeedCategoryMap = false
            val viewModel = searchResultViewModel
            // Without category codes, the search goes through a token request handled by
            // ShopSearchSubmitter, with failures sent to SearchErrorHandler.
            if (filter.categoryLCd == null && filter.categoryMCd == null) {
                viewModel.tokenManager.requestAccessToken(
                    viewModel.loginSDKManager.isLoggedIn(),
                    ShopSearchSubmitter(filter, viewModel),
                    SearchErrorHandler(filter, viewModel)
                )
            } else {
                viewModel.isBrandTopShownLive.setValue(false)
                viewModel.search(filter, true)
            }
        } else {
            // Each search outside the category-map path also hides the brand top banner first.
            searchResultViewModel.isBrandTopShownLive.setValue(false)
            searchResultViewModel.search(filter, isRefresh)
        }
    }

    /**
     * Wires the toolbar, the result grid and its adapters, the scroll tracker, all LiveData
     * observers and the chip and view listeners. Every observer is bound to viewLifecycleOwner, so
     * it is dropped with the view and re-added on the next call.
     */
    @SuppressLint("CheckResult", "VisibleForTests")
    override fun bindViews() {
        (activity as? MainActivity)?.let { activity ->
            activity.setSupportActionBar(binding.toolbar)

            activity.supportActionBar?.let { actionBar ->
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setHomeAsUpIndicator(2131230837)
            }
        }

        applyWindowInsets(binding.coordinatorLayout, binding.toolbar)

        activity?.window?.let { window ->
            window.statusBarColor = ContextCompat.getColor(requireContext(), 2131100392)
        }

        // onUserVisibilityChanged hides the status views only while this flag is false. The
        // pull-to-refresh callback sets it true to keep the refresh layout visible.
        isRefreshEnabled = false

        // The column count is read once. The span lookup and the adapter both get this value, so a
        // later change to gridColumnCount has no effect on this layout.
        val currentColumnCount = searchResultViewModel.gridColumnCount

        with(binding.searchRecyclerView) {
            val gridLayoutManager = object : GridLayoutManager(context, currentColumnCount) {
                override fun supportsPredictiveItemAnimations(): Boolean = false
            }
            gridLayoutManager.spanSizeLookup =
                SearchResultSpanSizeLookup(this@SearchResultFragment, currentColumnCount)

            isNestedScrollingEnabled = false
            layoutManager = gridLayoutManager

            val searchResultAdapter = SearchResultAdapter(context, currentColumnCount)
            resultAdapter = searchResultAdapter

            // Both listeners receive the RecyclerView and this fragment.
            searchResultAdapter.itemClickListener = SearchResultItemListener(this, this@SearchResultFragment)
            searchResultAdapter.listener = LoadMoreCallback(this, this@SearchResultFragment)

            addOnScrollListener(
                SearchScrollListener(this@SearchResultFragment, gridLayoutManager)
            )

            favShopHeaderAdapter = CybeZaAdapter(
                FavShopStatusUpdater(this@SearchResultFragment),
                ShopLinkTapTracker(this, this@SearchResultFragment)
            )
            shopBrandTopBannerAdapter = BrandTopAdapter(BrandBannerTapHandler(this, this@SearchResultFragment))
            fakeHeaderAdapter = CounterPlaceholderAdapter()

            val helper = AdapterController<SearchItem>()
            pagingHelper = helper
            helper.pagingAdapter = resultAdapter
            val headerAdapters = helper.items
            // The header list starts empty, so exactly these three headers come first in the order
            // given.
            headerAdapters.clear()
            headerAdapters.addAll(
                arrayOf<StaticAdapter<*>>(
                    fakeHeaderAdapter,
                    shopBrandTopBannerAdapter,
                    favShopHeaderAdapter
                )
            )

            val pagingAdapter = pagingHelper.pagingAdapter ?: throw Exception("Paging Adapter is required!")
            // Final order: placeholder, brand top banner, favorite shop header, results, footer,
            // loading. Null footer or loading adapters are dropped.
            val adapters = (
                pagingHelper.items + pagingAdapter + pagingHelper.footerAdapter +
                    pagingHelper.loadingAdapter
                ).filterNotNull()
            // ConcatAdapter.Config.DEFAULT isolates view types, so each child adapter may reuse
            // view type numbers without clashing.
            concatAdapter = ConcatAdapter(ConcatAdapter.Config.DEFAULT, adapters).also {
                adapter = it
            }
        }

        // The tracker starts in loading state. The scroll controller reports to it through
        // ScrollTrackingCallback and listens to the same RecyclerView the tracker holds.
        val tracker = SearchResultTracker(ratSDKManager)
        val scrollTrackingController = ScrollTrackingController(ScrollTrackingCallback(tracker))
        tracker.pagingHelper = scrollTrackingController
        tracker.loading = true
        searchTracker = tracker
        val trackedRecyclerView = binding.searchRecyclerView
        tracker.recyclerView = trackedRecyclerView
        trackedRecyclerView.addOnScrollListener(ScrollStateTracker(scrollTrackingController))

        // Runs before any observer is registered, so the filter it sets is already the latest
        // value when SearchFilterObserver attaches and receives it.
        parseSearchUriArguments()

        val searchFilterLive = filterViewModel.searchFilterLiveData
        val pageResultsLive = searchResultViewModel.pageResultsLive
        val searchFailed = searchResultViewModel.isSearchFailed
        val resultEmpty = searchResultViewModel.isResultEmpty
        val cybeZa = searchResultViewModel.isCybeZa
        val resultList = searchResultViewModel.searchResultList
        val recommendedState = searchResultViewModel.recommendedState
        // Starts at false. Each source gets its own combiner that reads all seven sources, so a
        // change to any of them recomputes the state from all current values.
        val searchState = MediatorLiveData<Boolean>()
        searchState.setValue(false)
        for (source in listOf(
            searchFilterLive,
            pageResultsLive,
            searchFailed,
            resultEmpty,
            cybeZa,
            resultList,
            recommendedState
        )) {
            val combiner = SearchStateCombiner(
                searchState,
                searchFilterLive,
                pageResultsLive,
                searchFailed,
                resultEmpty,
                cybeZa,
                resultList,
                recommendedState
            )
            searchState.addSource(source, Observer(combiner))
        }
        // distinctUntilChanged passes on only real changes of the combined value to
        // SearchResultsObserver.
        searchState.distinctUntilChanged().observe(
            viewLifecycleOwner,
            Observer(SearchResultsObserver(this))
        )

        val resultFilterLive = filterViewModel.searchFilterLiveData
        val resultFailed = searchResultViewModel.isSearchFailed
        val resultIsEmpty = searchResultViewModel.isResultEmpty
        val resultItems = searchResultViewModel.searchResultList
        // Same pattern over four sources; this combiner also receives the fragment.
        val resultState = MediatorLiveData<Boolean>()
        resultState.setValue(false)
        for (source in listOf(resultFilterLive, resultFailed, resultIsEmpty, resultItems)) {
            val combiner = ResultStateCombiner(
                resultState,
                resultFilterLive,
                resultFailed,
                resultIsEmpty,
                resultItems,
                this
            )
            resultState.addSource(source, Observer(combiner))
        }
        resultState.distinctUntilChanged().observe(
            viewLifecycleOwner,
            Observer(ResultStateObserver(this))
        )

        val favoriteShops = shopListViewModel.shopList
        val favoriteFilterLive = filterViewModel.searchFilterLiveData
        // Unlike the two states above, this one has no distinctUntilChanged, so
        // FavShopHeaderObserver sees every recompute, repeats included.
        val cybeZaState = MediatorLiveData<Boolean>()
        cybeZaState.setValue(false)
        for (source in listOf(favoriteShops, favoriteFilterLive)) {
            val combiner = ShopMatchChecker(cybeZaState, favoriteShops, favoriteFilterLive)
            cybeZaState.addSource(source, Observer(combiner))
        }
        cybeZaState.observe(
            viewLifecycleOwner,
            Observer(FavShopHeaderObserver(this))
        )

        searchResultViewModel.isColorDisplayVisible.observe(
            viewLifecycleOwner,
            Observer(SummarisedColorVisibilityHandler(this))
        )

        searchResultViewModel.isTopSearch.observe(
            viewLifecycleOwner,
            Observer(SummarisedColorEnabledHandler(this))
        )

        searchResultViewModel.isVariantSearchLive.observe(
            viewLifecycleOwner,
            Observer(FavoriteSwitchHandler(this))
        )

        searchResultViewModel.searchErrorLive.observe(
            viewLifecycleOwner,
            Observer(ErrorStateObserver(this))
        )

        searchResultViewModel.sizeState.observe(
            viewLifecycleOwner,
            Observer(SizeStateObserver(this))
        )

        searchResultViewModel.titleState.observe(
            viewLifecycleOwner,
            Observer(SearchResultStatusHandler(this))
        )

        searchResultViewModel.hasFilterChanges.observe(
            viewLifecycleOwner,
            Observer(SearchTabStyleUpdater(this))
        )

        searchResultViewModel.sizeInfoState.observe(
            viewLifecycleOwner,
            Observer(SizeTagFilterObserver(this))
        )

        tokenManager.loginState.observe(
            viewLifecycleOwner,
            Observer(LoginStateObserver(this))
        )

        searchViewModel.loadingState.observe(
            viewLifecycleOwner,
            Observer(SearchBlockedObserver(this))
        )

        filterViewModel.searchFilterLiveData.observe(
            viewLifecycleOwner,
            Observer(SearchFilterObserver(this))
        )

        searchResultViewModel.isBrandTopShownLive.observe(
            viewLifecycleOwner,
            Observer(BrandTopShownObserver(this))
        )

        searchResultViewModel.showMessage.observe(
            viewLifecycleOwner,
            Observer(SearchMessageHandler(this))
        )

        searchResultViewModel.brandName.observe(
            viewLifecycleOwner,
            Observer(SearchQueryBinder(this))
        )

        searchResultViewModel.isFavoriteLive.observe(
            viewLifecycleOwner,
            Observer(FavShopHeaderUpdater(this))
        )

        searchResultViewModel.shopDetails.observe(
            viewLifecycleOwner,
            Observer(ShopBannerLoader(this))
        )

        searchResultViewModel.isCybeZa.observe(
            viewLifecycleOwner,
            Observer(FavShopVisibilityHandler(this))
        )

        searchResultViewModel.isRefreshing.observe(
            viewLifecycleOwner,
            Observer(LottieRefreshObserver(this))
        )

        searchResultViewModel.isSearchable.observe(
            viewLifecycleOwner,
            Observer(SearchableObserver(this))
        )

        searchResultViewModel.isSearchFailed.observe(
            viewLifecycleOwner,
            Observer(SearchFailedObserver(this))
        )

        searchResultViewModel.isResultEmpty.observe(
            viewLifecycleOwner,
            Observer(EmptyResultVisibilityObserver(this))
        )

        searchResultViewModel.itemShopListLive.observe(
            viewLifecycleOwner,
            Observer(ItemShopListObserver(this))
        )

        searchResultViewModel.searchResultList.observe(
            viewLifecycleOwner,
            Observer(SearchResultListObserver(this))
        )

        // This observer is passed as an object rather than built with this fragment.
        searchResultViewModel.showSaleColorOnly.observe(viewLifecycleOwner, Observer(SaleColorObserver))

        bannerViewModel.favoriteListResource.observe(
            viewLifecycleOwner,
            Observer(FavoriteModelsHandler(this))
        )

        searchResultViewModel.blockGuestMessage.observe(
            viewLifecycleOwner,
            Observer(GuestMessageObserver(this))
        )

        brandViewModel.cartEvent.observe(
            viewLifecycleOwner,
            Observer(AddToCartResultObserver(this))
        )

        // Created after the observers; until this line runs, showLoadErrorSnackbar attaches no
        // callback.
        snackbarCallback = SnackbarVisibilityCallback(this)

        binding.commonErrorView.retryButton.setOnClickListener {
            // Retry runs the full refresh path. The flag is false here, so the status views are
            // hidden first.
            onUserVisibilityChanged(true)
        }

        bindRefreshLayout(binding.lottieRefreshLayout) {
            // Setting the flag makes onUserVisibilityChanged skip hideStatusViews, and it resets
            // the flag right after.
            isRefreshEnabled = true
            onUserVisibilityChanged(true)
        }

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
            FragmentFocusListener(2, this).onFocusChange(v, hasFocus)
            if (!hasFocus) {
                v.performClick()
            }
        }

        binding.chipBar.onChipSelectedListener = { chipType ->
            when (chipType) {
                ChipType.Gender -> {
                    val dialog = SearchGenderDialogFragment()
                    dialog.arguments = bundleOf(
                        "search_filter" to filterViewModel.searchFilterLiveData.value
                    )
                    dialog.show(childFragmentManager, dialog.tag)
                    searchResultViewModel.ratSDKManager.trackTargetElement(TrackingTarget.TAP_GENDER_FILTER)
                }
                ChipType.Price -> {
                    val dialog = PriceFilterDialog()
                    dialog.arguments = bundleOf(
                        "search_filter" to filterViewModel.searchFilterLiveData.value
                    )
                    dialog.show(childFragmentManager, dialog.tag)
                    searchResultViewModel.ratSDKManager.trackTargetElement(TrackingTarget.TAP_PRICE_FILTER)
                }
                ChipType.Color -> {
                    val dialog = ColorFilterDialogFragment()
                    dialog.arguments = bundleOf(
                        "search_filter" to filterViewModel.searchFilterLiveData.value,
                        "color_filter_dialog_from" to "SearchResultFragment"
                    )
                    dialog.show(childFragmentManager, dialog.tag)
                    searchResultViewModel.ratSDKManager.trackTargetElement(TrackingTarget.TAP_COLOR_FILTER)
                }
                ChipType.Size -> {
                    // Size passes one id as its origin and navigates to a different id, while
                    // Category and Shop pass the same id for both.
                    val arguments = bundleOf(
                        "search_filter_by_size" to 2131361914,
                        "search_filter" to filterViewModel.searchFilterLiveData.value
                    )
                    appNavigator.navigate(2131361932, arguments)
                    searchResultViewModel.ratSDKManager.trackTargetElement(TrackingTarget.TAP_SIZE_FILTER)
                }
                ChipType.Category -> {
                    val arguments = bundleOf(
                        "search_category_from" to 2131361930,
                        "search_filter" to filterViewModel.searchFilterLiveData.value
                    )
                    appNavigator.navigate(2131361930, arguments)
                    searchResultViewModel.ratSDKManager.trackTargetElement(TrackingTarget.TAP_CATEGORY_FILTER)
                }
                ChipType.Shop -> {
                    val arguments = bundleOf(
                        "shop_list_from" to 2131361933,
                        "search_filter" to filterViewModel.searchFilterLiveData.value
                    )
                    // Only the Shop path clears the back flag before leaving; handleBack sets it
                    // again on return.
                    filterViewModel.setBackFromSearchResult(false)
                    appNavigator.navigate(2131361933, arguments)
                    searchResultViewModel.ratSDKManager.trackTargetElement(TrackingTarget.TAP_SHOP_FILTER)
                }

                ChipType.Sale -> applyChipFilter(ChipType.Sale, true)

                ChipType.Coupon -> applyChipFilter(ChipType.Coupon, true)

                ChipType.SuperDeal -> applyChipFilter(ChipType.SuperDeal, true)

                else -> Unit
            }
        }
        binding.chipBar.onChipDeselectedListener = { chipType ->
            when (chipType) {
                ChipType.Price -> {
                    filterViewModel.searchFilterLiveData.setValue(
                        filterViewModel
                            .searchFilterLiveData
                            .value
                            ?.copy(
                                fixedPriceLower = null,
                                fixedPriceUpper = null
                            )
                    )
                }
                ChipType.Color -> {
                    // setFavShopOnly(true) runs first and restores the saved variant search state
                    // before the color is cleared.
                    setFavShopOnly(true)
                    val filter = filterViewModel
                        .searchFilterLiveData
                        .value
                        ?.copy(colId = null)
                    searchResultViewModel
                    filter?.isNeedToApply = true
                    if (filter != null) {
                        filterViewModel.searchFilterLiveData.setValue(filter)
                    }
                }
                ChipType.Size -> {
                    // The cached size info is cleared together with the size tags.
                    filterViewModel.sizeInfoList = emptyList()
                    filterViewModel.searchFilterLiveData.setValue(
                        filterViewModel
                            .searchFilterLiveData
                            .value
                            ?.copy(
                                sizeTagList = null,
                                isNeedToApply = true
                            )
                    )
                }

                ChipType.Sale -> applyChipFilter(ChipType.Sale, false)

                ChipType.Coupon -> applyChipFilter(ChipType.Coupon, false)

                ChipType.SuperDeal -> applyChipFilter(ChipType.SuperDeal, false)

                ChipType.Category -> {
                    // Codes and names are cleared, and isNeedCategoryMap is set false so
                    // applySearchFilter does not take the category-map path for this filter.
                    filterViewModel.searchFilterLiveData.setValue(
                        filterViewModel
                            .searchFilterLiveData
                            .value
                            ?.copy(
                                categoryLCd = null,
                                categoryMCd = null,
                                categoryLName = null,
                                categoryMName = null,
                                isNeedToApply = true,
                                isNeedCategoryMap = false
                            )
                    )
                    searchResultViewModel.isBrandTopShownLive.setValue(false)
                }
                ChipType.Shop -> {
                    // Clearing a shop also drops brandUrl and shop URLs, and resets the favorite
                    // flag below.
                    filterViewModel.searchFilterLiveData.setValue(
                        filterViewModel
                            .searchFilterLiveData
                            .value
                            ?.copy(
                                shopCdList = null,
                                shopNameList = null,
                                searchByShop = false,
                                isNeedToApply = true,
                                brandUrl = null,
                                shopUrlList = null
                            )
                    )
                    searchResultViewModel.isFavoriteLive.setValue(false)
                }

                else -> Unit
            }
        }
        // The switch listener is attached only after the observers are in place.
        binding.favoriteSwitch.setOnCheckedChangeListener(onCheckedChangeListener)

        // Both result listeners are registered on the activity's fragment manager and bound to
        // this view's lifecycle.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "DISMISS_MODAL",
            viewLifecycleOwner
        ) { _, _ ->
            onPostActivityCreated()
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "url",
            viewLifecycleOwner
        ) { _, bundle ->
            bundle.getString("url")?.let { appNavigator.openWebUrl(it) }
        }
    }

    fun hideStatusViews() {
        binding.lottieRefreshLayout.visibility = View.GONE
        binding.commonErrorView.layout.visibility = View.GONE
        binding.emptyResultView.layout.visibility = View.GONE
        // Also resets the loading animation, so it starts fresh when shown again.
        binding.lottieAnimationView.animationView.hideAndResetAnimation()
    }

    fun scheduleTimeoutReset(refreshing: Boolean) {
        // Both observations are restarted whether or not a refresh is in progress.
        shopListViewModel.observeQuery()
        bannerViewModel.observeLogin()

        // Acts only while a refresh is in progress. For a logged-in refresh, clearing isRefreshing
        // is deferred to the wait below; otherwise it is cleared at once.
        if (searchResultViewModel.isRefreshing.value == true) {
            if (refreshing && loginSDKManager.isLoggedIn()) {
                // Waits for the next favorite shop state, giving up after 10 seconds
                searchResultViewModel.isCybeZa.skip(1).observeOnceWithTimeout(
                    viewLifecycleOwner,
                    10_000L,
                    BooleanObserver(this)
                ) {
                    searchResultViewModel.isRefreshing.setValue(false)
                }
            } else {
                searchResultViewModel.isRefreshing.setValue(false)
            }
        }
    }

    // Builds the filter from a deep link URI, otherwise refreshes the RPP filter of the current one.
    fun parseSearchUriArguments() {
        // A missing value or anything other than a Uri gives null, and the method falls through to
        // the RPP step.
        val appLinkData = arguments?.getParcelable<Parcelable>("search_filter_uri") as? Uri

        if (appLinkData != null) {
            listOf("01", "13")
            val marketShop = ArrayList<String>()
            val brandNameList = ArrayList<String>()
            val sizeNo = ArrayList<String>()
            val colors = ArrayList<String>()
            var gender: String? = null
            var categoryLCd: String? = null
            var categoryMCd: String? = null
            var brandName: String? = null
            var brandUrl: String? = null

            // Path segments are read by prefix. For example, shop-abc, brand-foo+bar, cateb-100
            // and men give brandUrl "abc", brandName "foo bar", categoryLCd "100" and gender
            // "men". A later segment with the same prefix overwrites an earlier one.
            for (segment in appLinkData.pathSegments) {
                when {
                    segment.startsWith("shop-") -> brandUrl = segment.substringAfter("shop-", segment)
                    segment.startsWith("brand-") ->
                        brandName = segment.substringAfter("brand-", segment).replace("+", " ")
                    segment.startsWith("cateb-") -> categoryLCd = segment.substringAfter("cateb-", segment)
                    segment.startsWith("catem-") -> categoryMCd = segment.substringAfter("catem-", segment)
                    segment == "ladies" || segment == "men" || segment == "kids" -> gender = segment
                }
            }

            var freeWord: String? = null
            var priceFrom: Int? = null
            var priceTo: Int? = null
            var discountFrom: Int? = null
            var discountTo: Int? = null
            var scid: String? = null
            var lId: String? = null
            var inventoryFlg: String? = null
            var sortOrder: String? = null
            var sale: String? = null
            var coupon: String? = null
            var eventType: String? = null
            // Single and bracketed forms of a parameter feed the same list. For scalar parameters,
            // each name is read once, because queryParameterNames is a set.
            for (param in appLinkData.queryParameterNames) {
                when (param) {
                    "inventory_flg" -> inventoryFlg = appLinkData.getQueryParameter(param)
                    "col_id" -> appLinkData.getQueryParameter(param)?.let { colors.add(it) }
                    "shop[]" -> appLinkData.getQueryParameters(param)?.let { marketShop.addAll(it) }
                    "col_id[]" -> appLinkData.getQueryParameters(param)?.let { colors.addAll(it) }
                    "free_word" -> freeWord = appLinkData.getQueryParameter(param)
                    "l-id" -> lId = appLinkData.getQueryParameter("l-id")
                    "sale" -> sale = appLinkData.getQueryParameter(param)
                    "scid" -> scid = appLinkData.getQueryParameter("scid")
                    "shop" -> appLinkData.getQueryParameter(param)?.let { marketShop.add(it) }
                    "sort" -> sortOrder = appLinkData.getQueryParameter("sort")
                    "coupon_flg" -> coupon = appLinkData.getQueryParameter(param)
                    "size_tag_id" -> appLinkData.getQueryParameter(param)?.let { sizeNo.addAll(it.split("-")) }
                    "event_type" -> eventType = appLinkData.getQueryParameter(param)
                    "fixed_price_lower" -> priceFrom = appLinkData.getQueryParameter(param)?.toIntOrNull()
                    "fixed_price_upper" -> priceTo = appLinkData.getQueryParameter(param)?.toIntOrNull()
                    "discount_rate_lower" -> discountFrom = appLinkData.getQueryParameter(param)?.toIntOrNull()
                    "discount_rate_upper" -> discountTo = appLinkData.getQueryParameter(param)?.toIntOrNull()
                    "maker_name[]", "brand", "brand[]", "maker_name" -> {
                        appLinkData.getQueryParameters(param)?.let { names ->
                            brandNameList.addAll(names.map { brand -> brand.replace("+", " ") })
                        }
                    }
                }
            }

            val brandList = ArrayList<SearchBrand>()
            // The brand from the path comes first, marked isFirst, followed by the brands from the
            // query.
            brandName?.let {
                brandList.add(SearchBrand(isFirst = true, brandName = it))
            }
            for (name in brandNameList) {
                brandList.add(SearchBrand(brandName = name))
            }

            val filter = SearchFilter(
                gender = when (gender) {
                    "ladies" -> GenderTab.WOMEN
                    "men" -> GenderTab.MEN
                    "kids" -> GenderTab.KIDS
                    else -> null
                },
                freeWord = freeWord,
                categoryLCd = categoryLCd,
                categoryMCd = categoryMCd,
                brandNameList = brandList.takeIf { it.isNotEmpty() },
                fixedPriceLower = priceFrom?.takeIf { it in 500..300000 },
                fixedPriceUpper = priceTo?.takeIf { it in 500..300000 },
                discountRateLower = discountFrom,
                discountRateUpper = discountTo,
                colId = colors.takeIf { it.isNotEmpty() },
                selectedSizeTagIdList = sizeNo.takeIf { it.isNotEmpty() },
                brandUrl = brandUrl,
                scid = scid,
                lId = lId
            )
            // These codes are resolved through the lookup functions after construction, and only
            // when present in the link.
            inventoryFlg?.let { filter.inventoryFlg = InventoryFilter.findByInventory(it).inventory }
            sortOrder?.let { filter.sort = SortOrder.findBySort(it).sort }
            sale?.let { filter.sale = SaleFilter.findBySale(it).sale }
            coupon?.let { filter.couponFlg = CouponFilter.findByCoupon(it).coupon }
            eventType?.let { filter.eventType = SuperDealFilter.findByEventType(it).eventType }
            // The link's filter replaces whatever filter was current.
            filterViewModel.searchFilterLiveData.setValue(filter)

            val args = arguments
            if (args != null) {
                // Removing the URI stops a later call from rebuilding the filter from the link
                // over the user's changes. After a link, the RPP step below is skipped.
                args.remove("search_filter_uri")
                return
            }
        }

        filterViewModel.searchFilterLiveData.value?.let { filter ->
            val viewModel = filterViewModel
            // Without a link, the current filter is re-set as a copy with a fresh RPP filter and
            // searchByShop, which notifies its observers.
            val rppFilter = searchResultViewModel.buildRppFilter(filter = filter)
            viewModel.searchFilterLiveData.setValue(
                filter.copy(
                    rppFilter = rppFilter,
                    searchByShop = SearchFilterViewModel.hasSingleShop(filter)
                )
            )
        }
    }

    fun setFavShopOnly(isFavoritesOnly: Boolean) {
        with(searchResultViewModel) {
            // Null before the first call, which counts as favorites-only.
            val wasFavoritesOnly = isTopSearch.value != false
            isTopSearch.setValue(isFavoritesOnly)

            // For example, if the switch is checked while favorites-only is on, a call with false
            // saves true and turns variant search off, and a later call with true restores it. A
            // second false in a row changes nothing.
            if (isFavoritesOnly) {
                isVariantSearchLive.setValue(lastVariantSearch)
            } else if (wasFavoritesOnly) {
                lastVariantSearch = binding.favoriteSwitch.isChecked
                if (binding.favoriteSwitch.isChecked) isVariantSearchLive.setValue(false)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        searchTracker?.run {
            // Clearing the tracked ids lets items be counted again after the screen comes back.
            trackedIds.clear()
            val helper = pagingHelper
            if (helper != null && helper.timerActive) {
                // The timer's finish step is run by hand before cancelling, so its work is not
                // simply dropped.
                helper.timer.onFinish()
                helper.timer.cancel()
                helper.timerActive = false
            }
        }

        errorSnackbar?.run {
            // Only the callback is removed; the snackbar itself is dismissed in onStop.
            snackbarCallback?.let(::removeCallback)
        }
    }

    override fun onResume() {
        super.onResume()

        // Pull-to-refresh is enabled only while the app bar is fully expanded, at offset 0.
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                binding.lottieRefreshLayout.isEnabled = verticalOffset == 0
            }
        )

        binding.horizontalScrollView.visibility = View.VISIBLE

        (activity as? MainActivity)?.run {
            setSearchResultVariantVisible(true)
            // The footer's sort button (ClickDispatcher 15) acts only while this screen is the
            // current one; the navigation listener sets it before this screen's transaction runs.
            currentFragment = this@SearchResultFragment
        }

        // In this case, a page view is forced by setting isFilterApplied before onInitialize, and
        // the two observations are restarted.
        if (isWebViewVisible()) {
            filterViewModel.isFilterApplied = true
            onInitialize()

            shopListViewModel.observeQuery()
            bannerViewModel.observeLogin()
        }
    }

    override fun onStop() {
        super.onStop()

        errorSnackbar?.dismiss()

        (activity as? MainActivity)?.run {
            setSearchResultVariantVisible(false)
        }

        // These flags are raised on every stop; onUserVisibilityChanged also sets initialLoad
        // before each new search.
        shopListViewModel.initialLoad = true
        searchResultViewModel.needsRefresh = true
    }

    override fun handleBack() {
        val mainActivity = activity as? MainActivity

        val from = searchResultViewModel.pageNumber.value
        // Any origin outside these seven ids, including 0 or null, resets the origin to one of
        // them and navigates there, returning before the back flag and bottom bar updates below.
        if (from != 2131362622 &&
            from != 2131362620 &&
            from != 2131361925 &&
            from != 2131361927 &&
            from != 2131361928 &&
            from != 2131361929 &&
            from != 2131361926
        ) {
            searchResultViewModel.pageNumber.setValue(2131361925)

            searchResultViewModel.pageNumber
                .value
                ?.let { appNavigator.navigate(it) }
            return
        }

        // Only for this origin, the bottom bar is refreshed when the previous destination is a
        // different one; the shared step below refreshes it again in every case.
        if (searchResultViewModel.pageNumber.value == 2131362622) {
            // The first entry below the current one that is not a navigation graph
            val iterator = findNavController().currentBackStack.value.reversed().iterator()
            if (iterator.hasNext()) {
                iterator.next()
            }
            val entry = iterator.asSequence().firstOrNull { it.destination !is NavGraph }
            if (entry?.destination?.id != 2131362622 && mainActivity != null) {
                mainActivity.refreshBottomBar()
            }
        }

        filterViewModel.setBackFromSearchResult(true)
        mainActivity?.refreshBottomBar()
    }

    @SuppressLint("VisibleForTests")
    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        if (!isRefreshEnabled) {
            hideStatusViews()
        }
        isRefreshEnabled = false

        binding.searchRecyclerView.scrollToPosition(0)

        val tracker = searchTracker
        if (tracker != null) {
            tracker.loading = true
        }
        if (tracker != null) {
            // The tracker takes a snapshot of the filter used for this search; onInitialize later
            // replaces it with its own copy before reporting.
            tracker.filter = filterViewModel.searchFilterLiveData.value?.copy()
        }

        shopListViewModel.initialLoad = true

        applySearchFilter(true)
    }
}
