/*
 * Shows a searchable, tab-sectioned list of shops and connects a SearchViewModel's LiveData
 * streams to handler objects, sending user input back into that view model. The init block fills
 * the factory and other dependencies at construction, before any lifecycle callback, so
 * shopListViewModel can be created lazily later. initialize copies the search filter and filter id
 * from the arguments, and bindViews captures them once to build the header, appender and tab
 * handlers. Query changes start searchAll or searchLuxury depending on the brand filter. Back
 * navigation either publishes a filter to the activity-scoped SearchFilterViewModel or navigates
 * by the filter id with the current filter in a bundle.
 */
package jp.co.valvilio.fashionAndroid.ui.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import app.base.BaseFragment
import app.constants.BrandFilter
import app.constants.NavigationTab
import app.databinding.ShopSearchBarBinding
import app.deeplink.DeepLinkNavigator
import app.di.ScrollRunnable
import di.AppComponentImpl
import app.factory.consumeString
import app.favorite.item.ClickHandler
import app.search.SearchFilterViewModel
import app.search.result.SearchResultClickListener
import app.shop.search.ErrorMessageHandler
import app.shop.search.FavoriteErrorHandler
import app.shop.search.LuxurySearchHandler
import app.shop.search.SearchSubmitHandler
import app.shop.search.SearchViewModel
import app.shop.search.SearchViewStyler
import app.shop.search.ShopFavoriteUpdater
import app.shop.search.ShopListAppender
import app.shop.search.ShopListHeaderUpdater
import app.shop.search.ShopListScrollListener
import app.shop.search.ShopTabSelectionListener
import app.shop.search.TabLayoutUpdater
import app.shop.search.ViewStateUpdater
import app.ui.callbacks.ClickDispatcher
import app.click.ClickRouter
import analytics2.RatTracker
import brand.search.FragmentFocusListener
import dispatch.DispatchRunnable
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

class ShopListFragment : BaseFragment() {

    companion object {
        /**
         * Used both as the tab strip's scroll x and y and as the fallback list row.
         */
        private const val defaultIndex = 0

        /**
         * Expands the app bar and scrolls to the first row that belongs to the tab's section. For
         * example, with rows whose indexInHeader is 0, 0, 1, 1 and none flagged as top headers,
         * tab position 1 gives anchorIndex 2.
         */
        @JvmStatic
        fun scrollToShopForTab(fragment: ShopListFragment, tab: TabLayout.Tab) {
            // First shop of the selected tab that is not pinned to the top of the list
            var anchorIndex = fragment.shopAdapter.shops.indexOfFirst {
                it.isTopShopHeader == false && it.indexInHeader == tab.position
            }

            fragment.binding.appBar.setExpanded(true)
            // When no row matches the tab, the tab strip returns to its origin and the list falls
            // back to row 0.
            if (anchorIndex == -1) {
                fragment.binding.tabs.smoothScrollTo(defaultIndex, defaultIndex)
                anchorIndex = defaultIndex
            }

            // Stays false when the target is the first row, so anchor 0 never counts as an anchor
            // scroll.
            fragment.shopListViewModel.isAnchorScrolled = anchorIndex > 0
            fragment.scrollToPosition(anchorIndex)
        }
    }

    /**
     * Scoped to the activity, so a filter written here stays readable by other fragments after
     * this one is popped.
     */
    val shopFilterViewModel: SearchFilterViewModel by activityViewModels()

    /**
     * Created lazily with factory, which the init block has already assigned by the first access.
     */
    val shopListViewModel: SearchViewModel by viewModels { factory }

    lateinit var binding: ShopSearchBarBinding
    lateinit var shopAdapter: SearchShopAdapter

    /**
     * Both fields are assigned in the init block, so they are ready before any lifecycle callback.
     */
    lateinit var factory: ViewModelProvider.Factory
    lateinit var appNavigator: DeepLinkNavigator

    init {
        val builder = (FashionApp.appComponent as AppComponentImpl).fragmentComponentBuilder()
        builder.fragment = this
        val component = builder.build()
        val appComponent = component.appComponent
        appComponent.sharedPreferencesProvider.get()
        preferenceUtils = appComponent.preferenceUtilsProvider.get()
        loginSDKManager = appComponent.loginSDKManagerProvider.get()
        tokenManager = appComponent.tokenManagerProvider.get()
        repository = appComponent.repositoryProvider.get()
        pushSDKManager = appComponent.pushSDKManagerProvider.get()
        ratSDKManager = appComponent.ratSDKManagerProvider.get()
        factory = appComponent.viewModelFactoryProvider.get()
        appNavigator = component.deepLinkNavigator()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        arguments?.let {
            shopListViewModel.searchFilter = it.getParcelable("search_filter")
            // getInt returns 0 when the key is absent; handleBack replaces 0 with the home action
            // id.
            shopListViewModel.setFilterId(it.getInt("shop_list_from"))
        }
    }

    /**
     * Highlights the bottom tab that matches the mode and hides the bottom bar.
     */
    override fun onPostActivityCreated() {
        (activity as? MainActivity)?.run {
            if (shopListViewModel.isFavoriteAddMode()) {
                selectBottomTab(NavigationTab.FAVORITE)
            } else {
                selectBottomTab(NavigationTab.SEARCH_TOP)
            }

            setBottomBarShown(false, false)
        }
    }

    override fun bindViews() {
        (activity as? MainActivity)?.run {
            setSupportActionBar(this@ShopListFragment.binding.toolbar)
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                // Close icon in search-result mode, back arrow otherwise.
                it.setHomeAsUpIndicator(
                    if (shopListViewModel.isSearchResultMode()) R.drawable.ic_close
                    else R.drawable.baseline_arrow_back_24)
                if (shopListViewModel.isFavoriteAddMode()) {
                    it.setTitle(R.string.shop_add_favorite_title)
                } else {
                    it.setTitle(R.string.search_title)
                }
            }
        }

        applyWindowInsets(binding.linearLayout, binding.toolbar)

        val tabListener = ShopTabSelectionListener(this)
        binding.tabs.addOnTabSelectedListener(tabListener)

        with(binding.listView) {
            layoutManager = LinearLayoutManager(context)
            // shopAdapter is assigned only here, so scrollToShopForTab must not run before
            // bindViews.
            shopAdapter = SearchShopAdapter(context).apply {
                listener = ShopActionHandler(this@ShopListFragment)
            }
            adapter = shopAdapter

            // Adding divider between list items
            ContextCompat.getDrawable(context, R.drawable.shop_search_divider)?.let { dr ->
                val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                divider.setDrawable(dr)
                addItemDecoration(divider)
            }

            addOnScrollListener(ShopListScrollListener(this, this@ShopListFragment))
        }

        // Captured once: later changes to the view model's searchFilter or filterId never reach
        // the handlers built below.
        val filter = shopListViewModel.searchFilter
        val sortType = shopListViewModel.filterId
        shopListViewModel.run {
            // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed and not kept by the fragment instance.
            isLoadingLiveData.observe(viewLifecycleOwner,
                ShopListObserverAdapter(SearchViewStyler(this@ShopListFragment)))
            normalLoadedLiveData.observe(viewLifecycleOwner,
                ShopListObserverAdapter(SearchSubmitHandler(this@ShopListFragment)))
            luxuryLoadedLiveData.observe(viewLifecycleOwner,
                ShopListObserverAdapter(LuxurySearchHandler(this@ShopListFragment)))
            errorLiveData.observe(viewLifecycleOwner,
                ShopListObserverAdapter(ErrorMessageHandler(this@ShopListFragment)))
            favoriteErrorLiveData.observe(viewLifecycleOwner,
                ShopListObserverAdapter(FavoriteErrorHandler(this@ShopListFragment)))
            searchResultsLiveData.observe(viewLifecycleOwner,
                ShopListObserverAdapter(ShopListHeaderUpdater(this@ShopListFragment, filter, sortType)))
            shopsLiveData.observe(viewLifecycleOwner,
                ShopListObserverAdapter(ShopListAppender(this@ShopListFragment, filter)))
            shopIndexMapLiveData.observe(viewLifecycleOwner,
                ShopListObserverAdapter(TabLayoutUpdater(this@ShopListFragment, filter, sortType)))
            viewStateLiveData.observe(viewLifecycleOwner,
                ShopListObserverAdapter(ViewStateUpdater(this@ShopListFragment)))
            favoriteUpdateLiveData.observe(viewLifecycleOwner,
                ShopListObserverAdapter(ShopFavoriteUpdater(this@ShopListFragment)))
        }
        // If the fragment is already active when its views are bound, the brand list is loaded at
        // once instead of waiting for a visibility change.
        if (isInActiveState()) onUserVisibilityChanged(true)

        with(binding) {
            emptyResultView.captionText.setText(R.string.selection)
            commonErrorView.retryButton.setOnClickListener(ClickDispatcher(24, this@ShopListFragment))
            toolbar.setNavigationOnClickListener(ClickHandler(24, this@ShopListFragment))

            titleText.setOnClickListener(SearchResultClickListener(1, this@ShopListFragment))
            countText.setOnClickListener(ClickRouter(28, this@ShopListFragment))

            searchView.setOnQueryTextFocusChangeListener(FragmentFocusListener(3, this@ShopListFragment))
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Returning false lets SearchView run its default submit handling.
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    val currentError = shopListViewModel.errorLiveData.value
                    // err is null both when no error was posted and when the error has no message;
                    // searching is allowed in either case.
                    val err = currentError?.message
                    // Only search while no error message is shown
                    if (err == null) {
                        when (shopListViewModel.brandFilter) {
                            // Reads the query from the view instead of newText; both hold the same
                            // text at this point.
                            BrandFilter.ALL -> shopListViewModel.searchAll(
                                binding.searchView.query.toString()
                            )

                            BrandFilter.LUXURY -> shopListViewModel.searchLuxury(
                                binding.searchView.query.toString()
                            )

                            else -> {}
                        }
                        // Still runs when brandFilter matches neither case, so the list returns to
                        // the top even without a new search.
                        scrollToPosition(0)
                    }
                    return false
                }
            })
        }
    }

    /**
     * Publishes a copy of the current filter with searchByCybeZa set, marks it applied, then calls
     * the base back handler directly, skipping this class's override. A null searchFilter
     * publishes null.
     */
    fun applyFavoriteFilter(applyFilter: Boolean) {
        val filter =
            shopListViewModel.searchFilter?.copy(searchByCybeZa = applyFilter)
        shopFilterViewModel.searchFilterLiveData.value = filter
        shopFilterViewModel.isFilterApplied = true
        super.handleBack()
    }

    /** Shows the list from the given row (the first section after tab 0 is picked). */
    fun selectPage(index: Int) = scrollToPosition(index)

    /**
     * Posting to the list defers the scroll until the current layout work has finished.
     */
    fun scrollToPosition(position: Int) {
        binding.listView.post(ScrollRunnable(position, 2, binding.listView))
    }

    /**
     * Search-result mode returns through applyFavoriteFilter; otherwise it navigates by filterId
     * and passes the current filter along.
     */
    override fun handleBack() {
        if(shopListViewModel.isSearchResultMode()) {
            applyFavoriteFilter(false)
            return
        }

        val data = bundleOf("search_filter" to shopListViewModel.searchFilter)

        // Example: arguments without "shop_list_from" give filterId 0, which becomes the home
        // action, so back navigates to the home fragment.
        shopListViewModel.filterId?.takeIf { it == 0 }?.run {
            shopListViewModel.setFilterId(R.id.action_shopListFragment_to_homeFragment)
        }

        // A null filterId skips navigation, but the loading flag below is still cleared.
        shopListViewModel.filterId?.also {
            appNavigator.navigate(it, data)
        }

        shopListViewModel.isLoadingLiveData.value = false
    }

    /**
     * ALL selects titleText and LUXURY selects countText; every other value is treated like ALL
     * for selection.
     */
    fun updateGenderSelection(filter: BrandFilter) {
        val isLuxury = (filter == BrandFilter.LUXURY)
        binding.run {
            titleText.isSelected = !isLuxury
            countText.isSelected = isLuxury
        }

        if (!shopListViewModel.isFavoriteAddMode()) {
            // The tab update is posted only outside favorite-add mode.
            binding.tabs.post(DispatchRunnable(binding.tabs, 10, this))
        }

        shopListViewModel.run {
            // The page type reported depends on the mode; isLuxury and the deep link value read
            // from the arguments are passed along with it.
            ratSDKManager.trackFilterTap(if(isFavoriteAddMode()) RatTracker.PageType.ADD_MORE_FAVORITE_SHOP_LIST else RatTracker.PageType.SEARCH_SHOP,
                isLuxury, arguments?.consumeString("DEEPLINK_PV_TRACKING_URL"))
        }
    }

    override fun onStop() {
        super.onStop()
        // setQuery goes through onQueryTextChange, so clearing the text can start a search with an
        // empty query.
        binding.searchView.setQuery("", false)
    }

    override fun onResume() {
        super.onResume()
        // The loading flag is cleared on every resume.
        shopListViewModel.isLoadingLiveData.value = false
        with(shopFilterViewModel) {
            if (isBackFromSearchResult) {
                // The flag is reset before acting, so later resumes skip this block until it is
                // set again.
                setBackFromSearchResult(false)
                updateGenderSelection(BrandFilter.ALL)
                if (shopListViewModel.isFavoriteAddMode()) {
                    onUserVisibilityChanged(true)
                } else {
                    // The query was cleared in onStop, so after returning from a result this
                    // search usually runs with an empty string.
                    shopListViewModel.normalLoadedLiveData.value = true
                    shopListViewModel.searchAll(binding.searchView.query.toString())
                }
            }
        }
    }

    /**
     * isVisibleToUser is ignored; the brand list loads only when the filter has a gender, and a
     * null filter or gender does nothing.
     */
    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        shopListViewModel.run {
            searchFilter?.gender?.let {
                loadBrandList(null, sex = it.sex)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_shop_list
    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        // binding is set here and read by bindViews and every other method, so inflation has to
        // come first.
        binding = (inflateBinding(inflater, parent) as ShopSearchBarBinding)
        return binding.root
    }
}
