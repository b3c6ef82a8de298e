/*
 * Runs a brand-picking screen that builds its own dependencies at construction, reads its mode and
 * any preselected brands from the arguments, and binds a fragment-scoped BrandSearchViewModel to a
 * list, a tab bar and a search box. Activity-scoped view models supply the back-from-results flag
 * and the outfit filter state. Nearly every view-model value reaches the views through a handler
 * object registered in bindViews, while keystrokes drive the keyword search. Brands are loaded in
 * onUserVisibilityChanged, through a token request in outfit mode or by brand filter type in
 * search mode. The mode flags set in initialize are read again by onPostActivityCreated,
 * bindViews, onUserVisibilityChanged and handleBack.
 */
package jp.co.valvilio.fashionAndroid.ui.search.brand

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import brand.search.AdapterSubmitHandler
import brand.search.AlertDialogHandler
import brand.search.BadgeCountHandler
import brand.search.BrandSelectionToggler
import brand.search.BrandEventHandler
import brand.search.BrandFlagSetter
import brand.search.BrandIndexChangeHandler
import brand.search.BrandListAdapter
import brand.search.BrandListUpdateHandler
import brand.search.BrandListLayoutListener as BrandListViewGlobalLayoutListener
import brand.search.BrandSearchViewModel
import brand.search.BrandLoadingVisibilityHandler
import brand.search.BrandScrollListener
import brand.search.BrandSelectionStateHandler
import brand.search.BrandTabSelectionListener
import brand.search.CoordinateBrandListLoader
import brand.search.CurrentIndexHandler
import brand.search.CurrentIndexVisibilityHandler
import brand.search.ErrorHandler
import brand.search.ErrorLogger
import brand.search.FragmentFocusListener
import brand.search.HideStatusViewsHandler
import brand.search.ListIgnoreHandler
import brand.search.LoadingStateHandler
import brand.search.LuxuryLayoutVisibilityHandler
import brand.search.MainActivityFilterForwarder
import brand.search.MainActivityFlagHandler
import brand.search.NavigationHandler
import brand.search.RefreshHandler
import brand.search.ResetFlagsHandler
import brand.search.ResultIgnoreHandler
import brand.search.ScrollPositionHandler
import brand.search.ScrollToTopHandler
import brand.search.SearchFilterHandler
import brand.search.SearchViewStateHandler
import brandsearch.SearchVisibilityHandler
import brand.search.TabPositionHandler
import brand.search.TabSelectionHandler
import brand.search.TabsUpdateHandler
import app.ui.callbacks.ClickDispatcher
import app.favorite.item.ClickHandler
import app.constants.BrandFilter
import app.constants.BrandSearchMode
import app.constants.NavigationTab
import coordinate.filter.CoordinateFilterViewModel
import app.databinding.CategoryPageBaseBinding
import app.deeplink.DeepLinkNavigator
import di.AppComponentImpl
import app.event.Event2 as Event
import handlers.TrackingClickHandler
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchBrand
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import app.main.MainViewModel
import app.di.ScrollRunnable
import app.search.SearchFilterViewModel
import shared.CoordinateFilterButtonHandler
import dispatch.DispatchRunnable
import app.factory.AppExecutors
import app.factory.collapseSpaces
import app.factory.consumeString

class BrandListFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_search_brand

    /**
     * Assigned in init from the app component; it is passed to BrandListAdapter in bindViews.
     */
    lateinit var appExecutors: AppExecutors
    /**
     * Assigned in init, before the lazy brandListViewModel below can read it through
     * factoryProducer.
     */
    lateinit var factory: ViewModelProvider.Factory

    lateinit var binding: CategoryPageBaseBinding
    lateinit var brandAdapter: BrandListAdapter

    /**
     * These three are activity-scoped, so their state outlives this fragment and is shared with
     * other fragments of the same host activity.
     */
    val brandSearchViewModel: MainViewModel by activityViewModels()
    val userSessionViewModel: SearchFilterViewModel by activityViewModels()
    val sharedSearchViewModel: CoordinateFilterViewModel by activityViewModels()

    /**
     * Scoped to this fragment and built with the injected factory. The delegate is lazy, so the
     * factory is only read on first access, after init has run.
     */
    val brandListViewModel: BrandSearchViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { factory },
    )
    /**
     * Created in bindViews. onStart checks isInitialized before using it, and onStop removes it.
     */
    lateinit var brandListViewGlobalLayoutListener: BrandListViewGlobalLayoutListener

    /**
     * Taken from the same fragment component as the other dependencies in init.
     */
    val tracker: DeepLinkNavigator

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Runs at construction, before any lifecycle callback. Names assigned here but not declared in
     * this class are fields inherited from BaseFragment.
     */
    init {
        // Dependencies are taken from the fragment component built for this instance
        val builder = (FashionApp.appComponent as AppComponentImpl).fragmentComponentBuilder()
        builder.fragment = this
        val component = builder.build()
        val appComponent = component.appComponent
        val preferences: SharedPreferences = appComponent.sharedPreferencesProvider.get()
        preferenceUtils = appComponent.preferenceUtilsProvider.get()
        loginSDKManager = appComponent.loginSDKManagerProvider.get()
        tokenManager = appComponent.tokenManagerProvider.get()
        repository = appComponent.repositoryProvider.get()
        pushSDKManager = appComponent.pushSDKManagerProvider.get()
        ratSDKManager = appComponent.ratSDKManagerProvider.get()
        appExecutors = appComponent.appExecutorsProvider.get()
        factory = appComponent.viewModelFactoryProvider.get()

        tracker = component.deepLinkNavigator()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // With no arguments the view model keeps its defaults, so it stays out of outfit mode and
        // has no filter or preselected brands.
        val arguments = arguments ?: return
        // Bundle.getInt returns 0 when the key is absent, so a missing value matches none of the
        // ids compared below.
        val selectedTabIndex = arguments.getInt("search_brand_from")
        val searchFilter: SearchFilter? = arguments.getParcelable("search_filter")
        val coordinateFilter: List<SearchBrand>? =
            arguments.getParcelableArrayList("coordinate_filter")

        brandListViewModel.apply {
            this.selectedTabIndex = selectedTabIndex

            // Outfit mode is chosen only when the argument equals
            // R.id.brand_search_from_coordinate. Every later branch on isCoordinateFilter depends
            // on this.
            isCoordinateFilter = selectedTabIndex == R.id.brand_search_from_coordinate
            // The brand filter is on only for these four fixed ids. isSearchEnabled mirrors the
            // result so BrandFlagSetter receives it.
            isBrandFilterEnabled =
                selectedTabIndex == 2131361905 ||
                selectedTabIndex == 2131361909 ||
                selectedTabIndex == 2131361943 ||
                selectedTabIndex == 2131361898
            isSearchEnabled.value = isBrandFilterEnabled

            // In coordinate mode appliedFilter is left as it was, and the search filter argument
            // is used only as the brand source below.
            if (!isCoordinateFilter) {
                appliedFilter.value = searchFilter
            }

            // The source is the coordinate_filter list in outfit mode and the filter's
            // brandNameList otherwise. A null source gives a null map. associate keeps the last
            // entry per key, so two entries both named "A" leave one map entry built from the
            // second.
            val selectedBrandMap = (if (isCoordinateFilter) coordinateFilter else searchFilter?.brandNameList)
                ?.associate { it.brandName.toString() to it.convertToSelectedBrandInTopSection() }
            selectedBrands.value = selectedBrandMap
        }
    }

    override fun onInitialize() {
    }

    /**
     * In outfit mode the search box is always shown. Otherwise it is shown only when the brand
     * filter is on, and the sort order is set to SEARCH_TOP for MainActivityFilterForwarder to
     * receive.
     */
    override fun onPostActivityCreated() {
        brandListViewModel.apply {
            if (isCoordinateFilter) {
                isSearchVisible.value = true
            } else {
                isSearchVisible.value = isBrandFilterEnabled
                sortOrderType.value = NavigationTab.SEARCH_TOP
            }
        }
    }

    /**
     * Posting defers the scroll until after the RecyclerView's pending layout, so the position
     * refers to the rows submitted most recently.
     */
    fun scrollToItem(position: Int) {
        binding.recyclerView.post(ScrollRunnable(position, 1, binding.recyclerView))
    }

    /** Shows the list from the given row (the first section after tab 0 is picked). */
    fun selectPage(index: Int) = scrollToItem(index)

    /**
     * Posted on the tab layout so it runs after the tab bar's current layout pass.
     */
    fun requestSearchFocus() {
        binding.tabLayout.post(DispatchRunnable(binding.tabLayout, 9, this))
    }

    /**
     * The back-from-results flag is read once at the start. It is cleared at the end only if it
     * was set, so the reset below runs once per return from results.
     */
    override fun onResume() {
        super.onResume()
        val onBackFromSearch = userSessionViewModel.isBackFromSearchResult
        val pvTrackingUrl = arguments?.consumeString("DEEPLINK_PV_TRACKING_URL")
        brandListViewModel.apply {
            isHiraganaSelected.value = false
            if (onBackFromSearch) {
                isAllBrandSelected.value = true
                selectedBrandFilter.value = BrandFilter.ALL
                // Re-filters by the current keyword, using an empty string when no keyword is
                // stored.
                filterKanaBrands(keywordQuery.value.orEmpty())
                trackBrandSearch(pvTrackingUrl)
                // isAllBrandSelected was set to true just above, so this copies true into
                // isBrandListEmpty.
                isAllBrandSelected.value?.let { isBrandListEmpty.value = it }
            }
        }

        if (userSessionViewModel.isBackFromSearchResult) {
            userSessionViewModel.setBackFromSearchResult(false)
        }
    }

    /**
     * Removing before adding keeps a single registration. Removing an absent listener does
     * nothing, and bindViews already added one on the first start.
     */
    override fun onStart() {
        super.onStart()
        if (::brandListViewGlobalLayoutListener.isInitialized) {
            binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(brandListViewGlobalLayoutListener)
            binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(brandListViewGlobalLayoutListener)
        }
    }

    override fun onStop() {
        super.onStop()
        // The safe cast makes the bottom-view call a no-op under any other host activity.
        val mainActivity = (activity as? MainActivity)
        mainActivity?.setSearchBrandBottomViewVisible(false)
        // Passing false clears the box without submitting. Setting the text still fires
        // onQueryTextChange, so the stored keyword becomes empty and the keyword search runs
        // again.
        binding.searchView.setQuery("", false)
        // This pairs with the add in bindViews and onStart, which put it back on every start. The
        // field is lateinit, so bindViews must have run before onStop.
        binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(brandListViewGlobalLayoutListener)
    }

    /**
     * In coordinate mode the picked brands go to the outfit filter first (brandList, which
     * BrandListUpdateHandler publishes; only when they differ from the filter's), then its flags
     * are reset (isAllBrandChecked). In search mode they go into the search filter (appliedFilter),
     * which selectedFilter hands to the results' filter (SearchFilterHandler). The navigation event
     * then carries the current filter and the tab index, with a fixed fallback when the index is null.
     */
    override fun handleBack() {
        brandListViewModel.apply {
            if (isCoordinateFilter) {
                val picked = selectedBrands.value?.values?.toList().orEmpty()
                // The comparison is of ordered name lists, so picking [A, B] against a filter
                // holding [B, A] counts as a change and republishes brandList.
                if (picked.map { it.brandName } != sharedSearchViewModel.filterStateLiveData.value?.getBrandNames().orEmpty()) brandList.value = picked
                isAllBrandChecked.value = true
            } else {
                // An empty selection is stored as null rather than an empty list. If appliedFilter
                // is null, the copy is skipped and it stays null.
                appliedFilter.value = appliedFilter.value?.copy(brandNameList = selectedBrands.value?.values?.toList()?.ifEmpty { null })
                appliedFilter.value?.let { selectedFilter.value = it }
            }
            val data = bundleOf("search_filter" to appliedFilter.value)
            // The Event wrapper carries the bundle and the tab index to NavigationHandler.
            navigateToBrandResult.value = Event(Pair(data, selectedTabIndex ?: 2131362628))
            isHiraganaSelected.value = false
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it is dropped with the view. They are
     * registered before the initial values set further down, so those values reach their handlers.
     */
    override fun bindViews() {
        val lbrandListViewModel = brandListViewModel
        with (lbrandListViewModel) {
            isHiraganaSelected.observe(viewLifecycleOwner, Observer(SearchViewStateHandler(this@BrandListFragment)))
            lastError.observe(viewLifecycleOwner, Observer(ErrorHandler(this@BrandListFragment)))
            combinedBrandList.observe(viewLifecycleOwner, Observer(ListIgnoreHandler()))
            clearStatusSource.observe(viewLifecycleOwner, Observer(ResultIgnoreHandler()))
            isClearButtonVisible.observe(viewLifecycleOwner, Observer(BrandSelectionStateHandler(this@BrandListFragment)))
            isSelectionModeOn.observe(viewLifecycleOwner, Observer(MainActivityFlagHandler(this@BrandListFragment)))
            selectedBrandMap.observe(viewLifecycleOwner, Observer(TabsUpdateHandler(this@BrandListFragment)))
            tabCount.observe(viewLifecycleOwner, Observer(BadgeCountHandler(this@BrandListFragment)))
            lastAction.observe(viewLifecycleOwner, Observer(BrandEventHandler(this@BrandListFragment)))
            isRefreshing.observe(viewLifecycleOwner, Observer(LuxuryLayoutVisibilityHandler(this@BrandListFragment)))
            // A null sort order is skipped, so MainActivityFilterForwarder only ever receives a
            // tab.
            sortOrderType.observe(viewLifecycleOwner) { tab -> tab?.let(MainActivityFilterForwarder(this@BrandListFragment)) }
            isSearchEnabled.observe(viewLifecycleOwner, Observer(BrandFlagSetter(this@BrandListFragment)))
            isBrandsLoading.observe(viewLifecycleOwner, Observer(HideStatusViewsHandler(this@BrandListFragment)))
            selectedBrandFilter.observe(viewLifecycleOwner, Observer(TabSelectionHandler(this@BrandListFragment)))
            isBrandListEmpty.observe(viewLifecycleOwner, Observer(LoadingStateHandler(this@BrandListFragment)))
            isKeywordResultsShown.observe(viewLifecycleOwner, Observer(RefreshHandler(this@BrandListFragment)))
            brandList.observe(viewLifecycleOwner, Observer(BrandListUpdateHandler(this@BrandListFragment)))
            selectedFilter.observe(viewLifecycleOwner, Observer(SearchFilterHandler(this@BrandListFragment)))
            navigateToBrandResult.observe(viewLifecycleOwner, Observer(NavigationHandler(this@BrandListFragment)))
            messageEvent.observe(viewLifecycleOwner, Observer(AlertDialogHandler(this@BrandListFragment)))
            isScrollRequested.observe(viewLifecycleOwner, Observer(ScrollToTopHandler(this@BrandListFragment)))
            scrollPosition.observe(viewLifecycleOwner, Observer(TabPositionHandler(this@BrandListFragment)))
            sortedBrands.observe(viewLifecycleOwner, Observer(AdapterSubmitHandler(this@BrandListFragment)))
            isAllBrandChecked.observe(viewLifecycleOwner, Observer(ResetFlagsHandler(this@BrandListFragment)))
            filterEvent.observe(viewLifecycleOwner, Observer(ScrollPositionHandler(this@BrandListFragment)))
            keywordValidation.observe(viewLifecycleOwner, Observer(CurrentIndexHandler(this@BrandListFragment)))
            resultCount.observe(viewLifecycleOwner, Observer(CurrentIndexVisibilityHandler(this@BrandListFragment)))
            brandSelection.observe(viewLifecycleOwner, Observer(BrandIndexChangeHandler(this@BrandListFragment)))
            isLoadingMore.observe(viewLifecycleOwner, Observer(BrandLoadingVisibilityHandler(this@BrandListFragment)))
            isSearchVisible.observe(viewLifecycleOwner, Observer(SearchVisibilityHandler(this@BrandListFragment)))

            // With no item animator, row updates such as selection toggles redraw in place instead
            // of animating.
            binding.recyclerView.itemAnimator = null

            (activity as? MainActivity)?.apply {
                setSupportActionBar(this@BrandListFragment.binding.toolbar)
                supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                    setTitle(R.string.placeholder_search)
                }
            }

            applyWindowInsets(binding.headerLayout, binding.toolbar)
            binding.tabLayout.addOnTabSelectedListener(BrandTabSelectionListener(this@BrandListFragment))

            val layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.layoutManager = layoutManager

            brandAdapter = BrandListAdapter(appExecutors, BrandSelectionToggler(this@BrandListFragment))
            binding.recyclerView.adapter = brandAdapter
            // Shows whatever sorted list the view model already holds, without waiting for the
            // next change of sortedBrands.
            brandAdapter.submitList(sortedBrands.value)

            // The dashed divider is added only when the drawable resolves. Otherwise the list has
            // no divider.
            ContextCompat.getDrawable(requireContext(), R.drawable.cursor_recyclerview_dashed_search_brand_filter)
                ?.let {
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                        setDrawable(it)
                        binding.recyclerView.addItemDecoration(this)
                    }
                }

            binding.recyclerView.addOnScrollListener(BrandScrollListener(this@BrandListFragment))

            // This instance is the one that onStart re-adds and onStop removes.
            brandListViewGlobalLayoutListener = BrandListViewGlobalLayoutListener(this@BrandListFragment)
            binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(brandListViewGlobalLayoutListener)

            // Starts the first load right away when the fragment is already active, instead of
            // waiting for a visibility change.
            if (isInActiveState()) {
                onUserVisibilityChanged(true)
            }

            // Outfit mode uses one fixed badge value and turns off refreshing, the clear button
            // and selection mode. Search mode uses another value and turns refreshing on, leaving
            // the other two flags as they were.
            if (lbrandListViewModel.isCoordinateFilter) {
                lbrandListViewModel.tabCount.value = 2131230922
                lbrandListViewModel.isRefreshing.value = false
                lbrandListViewModel.isClearButtonVisible.value = false
                lbrandListViewModel.isSelectionModeOn.value = false
            } else {
                lbrandListViewModel.tabCount.value = 2131230837
                lbrandListViewModel.isRefreshing.value = true
            }

            // The retry and toolbar navigation clicks pass the same code, 16, through different
            // handler types.
            binding.includedA.retryButton.setOnClickListener(ClickDispatcher(16, this@BrandListFragment))
            binding.toolbar.setNavigationOnClickListener(ClickHandler(16, this@BrandListFragment))
            binding.headerLayout.setOnClickListener(CoordinateFilterButtonHandler(23, this@BrandListFragment))
            binding.titleText.setOnClickListener(TrackingClickHandler(20, this@BrandListFragment))
            binding.searchView.setOnQueryTextFocusChangeListener(FragmentFocusListener(0, this@BrandListFragment))
            binding.searchView.setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(newText: String): Boolean {
                        // Leading and trailing spaces are trimmed before collapseSpaces, so "  Ab
                        // " reaches the view model as "Ab".
                        val filteredQuery = newText.trim().collapseSpaces()
                        lbrandListViewModel.apply {
                            // The keyword is stored before the search runs, so the search and
                            // updateSearchState both see the new text. lastAction is set last, so
                            // BrandEventHandler runs after both.
                            keywordQuery.value = filteredQuery
                            searchBrandsByKeyword(filteredQuery)
                            updateSearchState()
                            lastAction.value = BrandSearchMode.KEYWORD_SEARCH
                        }
                        // Returning false from either callback leaves the SearchView's default
                        // handling in place.
                        return false
                    }

                    override fun onQueryTextSubmit(query: String) = false
                }
            )
        }
    }


    /**
     * binding is assigned only here, and every other method that touches views needs this to have
     * run first.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        brandListViewModel.apply {
            // The load uses the text currently in the search box, not the stored keywordQuery.
            val keyword = binding.searchView.query.toString()
            isBrandsLoading.value = true

            if (isCoordinateFilter) {
                // In outfit mode the login state decides how the token is requested.
                // CoordinateBrandListLoader receives the keyword and the view model, and any
                // failure goes to ErrorLogger.
                brandListViewModel.tokenManager.requestAccessToken(
                    brandListViewModel.loginSDKManager.authSession.isLoggedIn(),
                    CoordinateBrandListLoader(keyword, brandListViewModel),
                    ErrorLogger,
                )
            } else {
                val searchFilter = appliedFilter.value
                val currentBrandFilter = selectedBrandFilter.value
                // The load starts only when both the search filter and the brand filter type are
                // set. If either is null, nothing is requested here, and isBrandsLoading stays
                // true from the line above.
                if (searchFilter != null && currentBrandFilter != null) {
                    loadBrandsForType(currentBrandFilter, null, keyword, searchFilter)
                }
            }
        }
    }
}
