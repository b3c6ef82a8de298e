/*
 * Runs a search screen. Launch arguments are copied into a fragment-scoped SearchViewModel, and
 * the screen's views are wired to suggestion, history and hot keyword data plus navigation. Typed
 * text goes through fetchSearchResults, which starts an async suggestion request or, for empty
 * text, reloads history. A submit goes through submitQuery, which writes one updated filter into
 * both SearchViewModel and the activity-scoped SearchFilterViewModel before leaving the screen.
 * loadingState is set from the launch source and decides the tracked page type and the first
 * handleBack branch. The init block injects dependencies at construction, before the lazy view
 * models or any lifecycle callback read them.
 */
package jp.co.valvilio.fashionAndroid.ui.search

import analytics2.RatTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.BaseViewModel
import app.home.callbacks.FocusChangeListener
import app.ui.callbacks.ClickDispatcher as ClickRouter
import com.google.android.flexbox.FlexboxLayoutManager
import app.constants.GenderTab
import app.databinding.SearchPageBaseBinding
import app.ui.click.ClickDispatcher
import app.di.CybeZaListViewModel
import search.hotkeyword.HotKeywordAdapter
import java.net.URLEncoder
import javax.inject.Inject
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import app.deeplink.DeepLinkNavigator
import org.json.JSONObject
import relay.ClickRelay
import app.search.CybeZaVisibilityObserver
import app.search.GenderTabSelectedListener
import app.search.HistoryListObserver
import app.search.HistoryNoneVisibilityObserver
import app.search.HistoryVisibilityObserver
import app.search.HotKeywordListObserver
import app.search.HotKeywordVisibilityObserver
import app.search.KeywordHistoryClickListener
import app.search.KeywordHistoryRemoveListener
import app.search.SearchClickListener
import app.search.SearchErrorHandler
import app.search.SearchFilterChangeListener
import app.search.SearchFilterViewModel
import app.search.SearchModeObserver
import app.search.searchSuggestCoroutine
import app.base.TrackingAction
import app.search.SearchSuggestResultHandler
import app.search.SearchTarget
import app.search.SearchViewModel
import app.search.SuggestListObserver
import app.search.SuggestionClickListener
import app.searchhistory.SearchHistoryAdapter
import app.search2.SuggestionAdapter
import app.factory.consumeString

/** Fragment handling both initial latest searches and search suggestions. */
class SearchFragment :
    BaseFragment() {

    /**
     * Scoped to the activity, so the filter it holds outlives this fragment and is seen by the
     * other screens that the navigation methods open.
     */
    val filterViewModel: SearchFilterViewModel by activityViewModels()
    /**
     * The factory is read only on first access, so the injection in init must already have set it.
     */
    val searchViewModel: SearchViewModel by viewModels { factory }

    /**
     * Assigned in createContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SearchPageBaseBinding
    /**
     * The three adapters are assigned in bindViews; observers that read them must not fire before
     * that.
     */
    lateinit var searchAdapter: SearchHistoryAdapter
    lateinit var brandAdapter: SuggestionAdapter
    lateinit var tagAdapter: HotKeywordAdapter

    /**
     * Set by the inject call in init; the lazy view model delegates below depend on it.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    
    /**
     * viewModels without an owner argument scopes this to the fragment, not the activity, despite
     * the property name.
     */
    val sharedViewModelLazy = viewModels<CybeZaListViewModel> { factory }
    private val sharedViewModel: CybeZaListViewModel by sharedViewModelLazy

    

    /**
     * Copies launch arguments into the view model. A missing "search_from" yields 0 from getInt,
     * an unknown or absent target yields null, and an absent filter overwrites searchFilterLive
     * with null.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        arguments?.let { args ->
            searchViewModel.layoutResId = args.getInt("search_from")
            searchViewModel.deepLinkTarget = when (args.getString("DEEPLINK_TARGET")) {
                "TARGET_BRAND_LIST" -> SearchTarget.TARGET_BRAND_LIST
                "TARGET_SHOP_LIST" -> SearchTarget.TARGET_SHOP_LIST
                "TARGET_CATEGORY_LIST" -> SearchTarget.TARGET_CATEGORY_LIST
                else -> null
            }
            searchViewModel.searchFilterLive.value =
                args.getParcelable("search_filter")
        }
        // Because of short-circuit evaluation, isFromCategorySource and its side effect on
        // filterViewModel's back flag run only when layoutResId is not search_page_menu.
        searchViewModel.loadingState.value = searchViewModel.layoutResId == R.id.search_page_menu || isFromCategorySource()
    }

    /**
     * Sends the page-view event; it is also re-run from onResume and from handleBack when the
     * screen returns to its top state.
     */
    override fun onInitialize() {
        searchViewModel.isInitialized = true
        val pvUrl = arguments?.let { args ->
            args.consumeString("DEEPLINK_PV_TRACKING_URL")
        }
        // Only a loadingState of exactly true yields SEARCH_KEYWORDS; false or null falls through
        // to SEARCH_TOP.
        val customPageType = searchViewModel.loadingState.value?.takeIf { it }
            ?.let { RatTracker.PageType.SEARCH_KEYWORDS }
            ?: RatTracker.PageType.SEARCH_TOP

        searchViewModel.ratSDKManager.apply {
            val defaults = buildDefaultParams(currentPage, customPageType)
            
            // Initialize the nested object
            val customParamObj = org.json.JSONObject()
            // toString on a null gender gives the text "null", so an unsaved gender is sent as
            // that string rather than as a JSON null.
            customParamObj.put("rba_gender", searchViewModel.loadSavedGender()?.gender.toString())
            customParamObj.put("search_gender", searchViewModel.searchFilterLive.value?.gender?.gender.toString())
            defaults["cp"] = customParamObj

            trackPageView(defaults, customPageType, pvUrl)
        }
    }

    /**
     * The cast throws ClassCastException if inflateBinding returns any other binding type.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = inflateBinding(inflater, container) as SearchPageBaseBinding
        return binding.root
    }

    /**
     * Hosts other than MainActivity skip the bottom bar changes.
     */
    override fun onPostActivityCreated() {
        (activity as? MainActivity)?.let { mainActivity ->
            mainActivity.setBottomBarShown(false, false)
            mainActivity.setBottomBarVisible(true)
        }
    }
    @Inject
    lateinit var appNavigator: DeepLinkNavigator

    /**
     * Has a side effect on every call: it rewrites filterViewModel's back flag. Because
     * initialize, submitQuery, fetchSearchResults, handleBack and bindViews all call it, that flag
     * is refreshed repeatedly.
     */
    fun isFromCategorySource(): Boolean {
        val isFromCategory = searchViewModel.layoutResId == R.id.brand_category_page_menu

        filterViewModel.setBackFromSearchResult(isFromCategory)
        return isFromCategory
    }

    /** Searches [query] on the search top's filter: a typed keyword's submit, and a history row's tap. */
    fun submitQuery(query: String) {
        // An empty submit does nothing: no filter change, no history save and no navigation.
        if (query.isNotEmpty()) {
            // Compared against the activity-level keyword, so a null freeWord there counts as a
            // changed keyword.
            val isNewOrDifferentQuery = query != filterViewModel.searchFilterLiveData.value?.freeWord
            // If searchFilterLive is null, copy is skipped, and null is written to both LiveData
            // and passed to saveSearchHistory.
            val filterUpdate = searchViewModel.searchFilterLive.value?.copy(
                freeWord = query,
                searchByKeyword = true,
                backFromSearchResult = true,
                isKeywordChanged = isNewOrDifferentQuery
            )
            searchViewModel.searchFilterLive.value = filterUpdate
            // The same instance goes into both view models, so the activity's filter matches this
            // screen's.
            filterViewModel.searchFilterLiveData.value = filterUpdate
            searchViewModel.saveSearchHistory(filterUpdate)

            if (isFromCategorySource()) {
                // Makes handleBack's category branch take its isHistoryLoaded path. handleBack
                // clears the flag and navigates back without marking the filter applied.
                searchViewModel.isHistoryLoaded = true
                handleBack()
            } else {
                appNavigator.navigate(
                    2131361939,
                    bundleOf("search_result_from" to searchViewModel.layoutResId)
                )
            }
        }
    }

    fun navigateToBrandList() {
        // Clears the back flag before leaving, as navigateToShopList does; navigateToCategoryList
        // leaves it as it is.
        filterViewModel.setBackFromSearchResult(false)
        val arguments = bundleOf(
            "search_brand_from" to 2131361897,
            "search_filter" to searchViewModel.searchFilterLive.value
        )
        appNavigator.navigate(2131361936, arguments)
    }

    /** The search bar row (ClickDispatcher kind 19) opens the category list. */
    fun onSearchBarClick() = navigateToCategoryList()

    fun navigateToCategoryList() {
        val arguments = bundleOf(
            "search_category_from" to 2131361904,
            "search_filter" to searchViewModel.searchFilterLive.value
        )
        appNavigator.navigate(2131361937, arguments)
    }

    /**
     * Sends the current filter with isShopSearch forced to false. It also stores that copy in the
     * activity filter, so the flag stays cleared after returning. A null filter stays null.
     */
    fun navigateToShopList() {
        filterViewModel.setBackFromSearchResult(false)

        val originalFilter = searchViewModel.searchFilterLive.value
        val sanitizedFilter = originalFilter?.copy(isShopSearch = false)
        val args = bundleOf(
            "shop_list_from" to 2131361942,
            "search_filter" to sanitizedFilter
        )
        filterViewModel.searchFilterLiveData.value = sanitizedFilter
        appNavigator.navigate(2131361940, args)
    }

    override fun getLayoutId(): Int = R.layout.fragment_search


    /**
     * A non-empty query asks for suggestions; an empty one switches back to search history.
     */
    fun fetchSearchResults(query: String) {
        if (query.isNotEmpty()) {
            // Gender source: the screen's own filter when opened from the category source,
            // otherwise the tab held by filterViewModel, then the saved gender.
            val currentGender = if (isFromCategorySource()) {
                searchViewModel.searchFilterLive.value?.gender
            } else {
                filterViewModel.genderTab ?: searchViewModel.loadSavedGender()
            }

            searchViewModel.errorState.value = true
            // A null gender gives the text "null" as the sid.
            val sId = currentGender?.sid.toString()
            // The query is cut to pageSize characters before encoding. With pageSize 3, "red
            // dress" becomes "red", and URL-encoding turns a space into "+".
            val encodedQuery = URLEncoder.encode(query.take(searchViewModel.pageSize), "UTF-8")
            searchViewModel.launchAsyncJob(
                TrackingAction.SearchSuggest2,
                { searchViewModel.searchSuggestCoroutine(sId, encodedQuery) },
                SearchSuggestResultHandler(searchViewModel, query),
                SearchErrorHandler(searchViewModel)
            )
        } else {
            searchViewModel.errorState.value = false
            searchViewModel.loadSearchHistory()
        }
    }

    /**
     * Mutates the existing filter in place and then reassigns it, so LiveData observers are
     * notified. Both view models end up holding the same object.
     */
    fun setGenderFilter(targetGender: GenderTab) {
        val updatedFilter = searchViewModel.searchFilterLive.value ?: SearchFilter()
        updatedFilter.gender = targetGender
        searchViewModel.searchFilterLive.value = updatedFilter
        filterViewModel.searchFilterLiveData.value = updatedFilter
    }

    override fun onResume() {
        super.onResume()
        // History and hot keywords reload only when the filter has a gender.
        searchViewModel.searchFilterLive.value?.gender?.let { currentGender ->
            searchViewModel.loadSearchHistory()
            // A null loadingState skips this block, as true does.
            if (searchViewModel.loadingState.value == false) {
                searchViewModel.requestSearchHotKeyword(currentGender.gender)
                onInitialize()
            }
        }
        if (loginSDKManager.isLoggedIn()) {
            sharedViewModel.observeQuery()
        }
        // The last referrer is kept only when returning from a search result.
        if (!filterViewModel.isBackFromSearchResult) {
            ratSDKManager.lastReferrer = null
        }
    }

    override fun onPause() {
        super.onPause()
        // Dropping focus here also reaches the focus-change listener set in bindViews, if the
        // field had it.
        binding.searchView.clearFocus()
    }

    override fun handleBack() {
        val mainActivity = activity as? MainActivity
        when {
            // takeIf { it } != null holds only when loadingState is true. This branch returns the
            // top screen to its initial state instead of leaving.
            searchViewModel.layoutResId == R.id.top_page_menu && searchViewModel.loadingState.value?.takeIf { it } != null -> {
                // Setting the query can fire onQueryTextChange, which bumps keyStrokeCount.
                // Resetting the count on the following lines leaves it at zero either way.
                binding.searchView.setQuery("", false)
                searchViewModel.loadingState.value = false
                searchViewModel.keyStrokeCount = 0
                onInitialize()
            }
            isFromCategorySource() -> {
                // isHistoryLoaded is set by submitQuery. Without it, the branch marks the filter
                // applied and clears backFromSearchResult before navigating back.
                if (searchViewModel.isHistoryLoaded) {
                    searchViewModel.isHistoryLoaded = false
                } else {
                    filterViewModel.isFilterApplied = true
                    filterViewModel.searchFilterLiveData.value =
                        filterViewModel.searchFilterLiveData.value?.copy(backFromSearchResult = false)
                }
                mainActivity?.navigateBack()
            }
            searchViewModel.layoutResId == R.id.search_page_menu -> {
                appNavigator.navigate(2131361894)
            }

            else -> appNavigator.navigate(2131361894)
        }
    }

    public override fun bindViews() {
        (activity as? MainActivity)?.setSupportActionBar(binding.toolbar)
        applyWindowInsets(binding.topLayout, binding.toolbar)

        // A keyword carried in the launch filter is prefilled and searched right away.
        val initialQuery = searchViewModel.searchFilterLive.value?.freeWord
        initialQuery?.let {
            binding.searchView.setQuery(it, false)
            fetchSearchResults(it)
        }

        binding.tabLayout.apply {
            // Tabs are added in this order. gender.tab must index into it, and an index out of
            // range makes getTabAt return null, so no tab is selected.
            addTab(newTab().setText(GenderTab.WOMEN.displayName))
            addTab(newTab().setText(GenderTab.MEN.displayName))
            addTab(newTab().setText(GenderTab.KIDS.displayName))
            
                val defaultGender = if (isFromCategorySource()) {
                    searchViewModel.searchFilterLive.value?.gender
                } else {
                    filterViewModel.genderTab ?: searchViewModel.loadSavedGender()
                }

                defaultGender?.let { gender ->
                    setGenderFilter(gender)
                    getTabAt(gender.tab)?.select()
                }
            
            // Added after the initial selection, so the programmatic select above does not reach
            // GenderTabSelectedListener.
            addOnTabSelectedListener(GenderTabSelectedListener(this@SearchFragment))
        }

        binding.resultList.apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = 0
            }
            tagAdapter = HotKeywordAdapter(context, SearchFilterChangeListener(this@SearchFragment)).also {
                adapter = it
            }
        }

        binding.historyList.apply {
            layoutManager = LinearLayoutManager(context)
            searchAdapter = SearchHistoryAdapter(context).apply {
                onItemClickListener = KeywordHistoryClickListener(this@SearchFragment)
                onItemRemoveListener = KeywordHistoryRemoveListener(this@SearchFragment)
            }
            adapter = searchAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // The same lazy scrollListener instance is shared by the history and suggestion lists.
            addOnScrollListener(scrollListener)
        }

        binding.suggestionList.apply {
            layoutManager = LinearLayoutManager(context)
            brandAdapter = SuggestionAdapter(context).apply {
                listener = SuggestionClickListener(this@SearchFragment)
            }
            adapter = brandAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            addOnScrollListener(scrollListener)
        }

        // Every observer is tied to viewLifecycleOwner, so each stops when the view is destroyed.
        searchViewModel.loadingState.observe(viewLifecycleOwner, Observer(SearchModeObserver(this@SearchFragment)))

        searchViewModel.errorState.observe(viewLifecycleOwner, Observer(HistoryVisibilityObserver(this@SearchFragment)))

        searchViewModel.suggestionsLive.observe(viewLifecycleOwner, Observer(SuggestListObserver(this@SearchFragment)))

        sharedViewModel.shopList.observe(viewLifecycleOwner, Observer(CybeZaVisibilityObserver(this@SearchFragment)))

        searchViewModel.hasHotKeywords.observe(viewLifecycleOwner, Observer(HotKeywordVisibilityObserver(this@SearchFragment)))
        searchViewModel.hotKeywordsLive.observe(viewLifecycleOwner, Observer(HotKeywordListObserver(this@SearchFragment)))

        searchViewModel.hasSearchHistory.observe(viewLifecycleOwner, Observer(HistoryNoneVisibilityObserver(this@SearchFragment)))

        searchViewModel.searchHistoryLive.observe(viewLifecycleOwner, Observer(HistoryListObserver(this@SearchFragment)))

        // Click listeners
        binding.toolbar.setNavigationOnClickListener(SearchClickListener(this, 0))
        binding.searchView.setOnQueryTextFocusChangeListener(FocusChangeListener(this, 1))

        // Both callbacks return false, letting SearchView carry on with its own default handling.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Counts every text change, including ones made by setQuery.
                searchViewModel.keyStrokeCount++
                fetchSearchResults(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                submitQuery(query)
                return false
            }
        })

        binding.subtitleText.setOnClickListener(ClickDispatcher(19, this))
        binding.clearText.setOnClickListener(ClickRouter(15, this))
        binding.resultCount.setOnClickListener(SearchClickListener(this, 1))
        binding.titleText.setOnClickListener(ClickRelay(22, this))

        // Deep link sub-navigation
        when (searchViewModel.deepLinkTarget) {
            SearchTarget.TARGET_CATEGORY_LIST -> navigateToCategoryList()
            SearchTarget.TARGET_SHOP_LIST -> navigateToShopList()
            SearchTarget.TARGET_BRAND_LIST -> navigateToBrandList()
            else -> Unit
        }
        // Cleared so a later bindViews call does not repeat the jump.
        searchViewModel.deepLinkTarget = null

    }

    /**
     * Created on first use in bindViews.
     */
    private val scrollListener by lazy { SearchScrollListener(this) }

    /**
     * Runs at construction, so factory and appNavigator are set before any lifecycle callback
     * reads them.
     */
    init {
        // Inject the dependencies as soon as the fragment is constructed
        FashionApp.appComponent.fragmentComponentBuilder().fragment(this).build().inject(this)
    }



}
