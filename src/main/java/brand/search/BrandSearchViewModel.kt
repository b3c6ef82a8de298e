/*
 * Holds the state of a brand-picking search screen as LiveData and plain fields: the brand lists,
 * the selected brands, the keyword, the filters and the scroll targets. The init block connects
 * selectedBrands, isAllBrandSelected, isLuxurySelected and keywordQuery to two MediatorLiveData.
 * Each change refreshes brand counts, records the action in lastAction and recomputes
 * isSearchActive and the clear button through updateSearchState. Keyword and tab filters narrow
 * kanaBrands, alphabetBrands or displayedBrands and write brandResults. combinedBrandList maps
 * brandResults through SearchBrandTabCollector, and buildBrandList merges the selected brands with
 * that list into sortedBrands. loadBrandsForType gets an access token first and only then launches
 * the brand list job with its response and error handlers.
 */
package brand.search

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import analytics2.ItemParam
import analytics2.PageParam
import analytics2.RatTracker.PageType
import analytics2.TrackingTarget
import app.base.BaseViewModel
import app.base.TrackingAction
import app.constants.BrandFilter
import app.constants.BrandSearchMode
import app.constants.CharacterScript
import app.constants.HoldAction
import app.constants.NavigationTab
import app.dialog.DialogProperties
import app.dialog.ScrollPosition
import app.factory.filterSearchBrands
import app.push.AppUtils
import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchBrand
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import app.logging.AppLogger

class BrandSearchViewModel(app: Application) : BaseViewModel(app) {

    /**
     * The JvmName annotation exposes this getter to Java as getApp rather than getApplication.
     */
    @get:JvmName("getApp")
    val application = app
    var searchKeyword: String = ""

    val selectedBrandFilter = MutableLiveData(BrandFilter.ALL)
    val clearButtonStatus = MutableLiveData<HoldAction>()
    val keywordQuery = MutableLiveData<String>()
    val isBrandsLoading = MutableLiveData<Boolean>()
    val isBrandListEmpty = MutableLiveData<Boolean>()
    val isKeywordResultsShown = MutableLiveData<Boolean>()
    val brandList = MutableLiveData<List<SearchBrand>>()
    val selectedFilter = MutableLiveData<SearchFilter>()
    /**
     * Base list for searchBrandsByKeyword, set to kanaBrands or alphabetBrands by the two tab
     * filters.
     */
    var displayedBrands: List<SearchBrand>? = null
    val navigateToBrandResult = MutableLiveData<Event<Pair<Bundle, Int>>>()
    var isCoordinateFilter: Boolean = false
    val messageEvent = MutableLiveData<Event<DialogProperties>>()
    var isBrandFilterEnabled: Boolean = false
    val isTabMissing = MutableLiveData<Boolean>()
    var isTabScrollPending: Boolean = false
    var pendingIndex: Int = 0
    val scrollPosition = MutableLiveData<Int>()
    var isTabScrolled: Boolean = false
    val isScrollRequested = MutableLiveData<Boolean>()
    val isClearButtonVisible = MutableLiveData<Boolean>()
    val isAllBrandChecked = MutableLiveData<Boolean>()
    val filterEvent = MutableLiveData<ScrollPosition>()

    val keywordValidation = MutableLiveData<Pair<String, Boolean>>()
    val brandSelection = MutableLiveData<SearchBrand?>()
    val isLoadingMore = MutableLiveData<Boolean>()
    val isSearchEnabled = MutableLiveData<Boolean>()
    val resultCount = MutableLiveData<Int?>()
    val tabCount = MutableLiveData<Int?>()
    val isRefreshing = MutableLiveData<Boolean>()
    val sortOrderType = MutableLiveData<NavigationTab?>()
    var kanaBrands: List<SearchBrand>? = null
    var alphabetBrands: List<SearchBrand>? = null
    val isSelectionModeOn = MutableLiveData<Boolean>()
    /**
     * Reference list that updateBrandCounts reads counts from; while it is null or empty, no
     * counts are refreshed.
     */
    var sourceBrands: List<SearchBrand>? = null
    var recentBrands: List<SearchBrand>? = null
    val sortedBrands = MutableLiveData<java.util.ArrayList<SearchBrand>>()
    var selectedTabIndex: Int? = null

    val selectedBrandMap = MutableLiveData<LinkedHashMap<String, String>?>(null)
    /**
     * Keyed by brandName, which is the key isBrandSelected looks up; updateSearchState treats null
     * and empty the same, as nothing selected.
     */
    val selectedBrands = MutableLiveData<Map<String, SearchBrand>?>(null)
    val brandResults = MutableLiveData<List<SearchBrand>>()
    val lastAction = MediatorLiveData<BrandSearchMode?>()
    val isSearchActive = MediatorLiveData<Boolean>()
    val clearStatusSource = clearButtonStatus
    private val selectedMapSource = selectedBrandMap
    /**
     * switchMap builds a new LiveData each time brandResults changes, and a null list is passed on
     * as empty. Because switchMap only computes while observed, buildBrandList reads value and
     * falls back to an empty list.
     */
    val combinedBrandList = brandResults.switchMap { list: List<SearchBrand>? ->
        AppUtils.createLiveData<List<SearchBrand>>(
            SearchBrandTabCollector(list ?: emptyList(), this)
        )
    }
    val isBrandDataReady = MutableLiveData<Boolean?>(null)
    val isAllBrandSelected = MutableLiveData<Boolean?>(null)
    val isLuxurySelected = MutableLiveData<Boolean?>(null)
    val lastError = MutableLiveData<Throwable?>(null)
    val isClearEnabled = MutableLiveData<Boolean?>(null)

    /** The search field has focus. */
    val isHiraganaSelected = MutableLiveData<Boolean>()
    /** The search field is shown (always in coordinate mode, else with the brand filter). */
    val isSearchVisible = MutableLiveData<Boolean>()
    /** What the last toggle did (see BrandSelectionToggler): 3 first pick, 1 another, -3 last removed, 0 limit. */
    var toastStatus = -1
    /** The brand filter name the scroll listener last saw. */
    var lastKeyword: String? = null
    val appliedFilter = MutableLiveData<SearchFilter?>(null)

    init {
        // updateBrandCounts runs before updateSearchState so that the HOLD check reads the new
        // mode. When sourceBrands is empty, lastAction is not set and keeps its previous mode.
        lastAction.addSource<Map<String, SearchBrand>?>(selectedBrands) { map: Map<String, SearchBrand>? ->
            updateBrandCounts(
                this,
                BrandSearchMode.SELECT_DESELECT_BRAND
            )
            updateSearchState()
        }
        // These sources start with an explicit null, which is delivered when the mediator becomes
        // active, so null is skipped rather than treated as a user action.
        lastAction.addSource<Boolean?>(isAllBrandSelected) { isSelected: Boolean? ->
            if (isSelected != null) {
                updateBrandCounts(
                    this,
                    BrandSearchMode.ALL_BRAND
                )
                updateSearchState()
            }
        }
        lastAction.addSource<Boolean?>(isLuxurySelected) { isSelected: Boolean? ->
            if (isSelected != null) {
                updateBrandCounts(
                    this,
                    BrandSearchMode.LUXURY
                )
                updateSearchState()
            }
        }
        // The search runs first so that brandResults is current for updateSearchState. lastAction
        // is set afterwards, so that call still sees the previous mode.
        isSearchActive.addSource(keywordQuery) { keyword ->
            searchBrandsByKeyword(keyword)
            updateSearchState()
            lastAction.setValue(BrandSearchMode.KEYWORD_SEARCH)
        }
    }

    /**
     * Finds the first brand that is not pinned on top and whose tabIndex matches. For example,
     * [header(top), A(top), B(tab 2)] with target 2 gives 2, and isTabScrolled becomes true. A
     * match at index 0 leaves isTabScrolled false. With no match, -1 is posted and isTabMissing is
     * set to true, which is never reset here.
     */
    fun scrollToTab(brands: List<SearchBrand>, targetIndex: Int) {
        this.isTabScrollPending = true
        var scrollToIndex = -1
        for ((currentIndex, brand) in brands.withIndex()) {
            if (brand.isOnTopOfList == false && brand.tabIndex == targetIndex) {
                scrollToIndex = currentIndex
                break
            }
        }
        this.isScrollRequested.value = true
        if (scrollToIndex == -1) {
            this.isTabMissing.value = true
        }
        this.isTabScrolled = scrollToIndex > 0
        scrollPosition.value = scrollToIndex
    }

    fun updateClearButton(cleared: Boolean) {
        // While the status is HOLD, visibility stays frozen; an unset status counts as RELEASE.
        if ((clearStatusSource.value ?: HoldAction.RELEASE) == HoldAction.RELEASE) {
            isClearButtonVisible.value = !cleared
        }
    }

    fun updateSearchState() {
        val mode = lastAction.value
        val hold = mode == BrandSearchMode.SELECT_DESELECT_BRAND
        // Set first, so that updateClearButton later in this call sees the new hold state.
        clearButtonStatus.value =
            if (hold) HoldAction.HOLD else HoldAction.RELEASE

        val error = lastError.value
        // Branches are checked in order: an error with a message, then neither All nor Luxury
        // chosen, then a non-blank keyword, then the rest. In every branch isClearEnabled is the
        // negation of isSearchActive, so the clear button ends up visible exactly when the search
        // is active.
        if (error?.message != null) {
            isSearchActive.value = true
            isClearEnabled.value = (isSearchActive.value == false)
            isClearEnabled.value?.let { enabled ->
                updateClearButton(enabled)
            }
        } else if (isAllBrandSelected.value == null && isLuxurySelected.value == null) {
            isSearchActive.value = true
            isClearEnabled.value = (isSearchActive.value == false)
            isClearEnabled.value?.let { enabled ->
                updateClearButton(enabled)
            }
        } else if (keywordQuery.value?.takeIf { it.isNotBlank() } != null) {
            // With a keyword, the search is active only if it found something. For example, "ab"
            // with zero results gives inactive and a hidden button.
            isSearchActive.value = brandResults.value?.isEmpty() == false
            isClearEnabled.value = (isSearchActive.value == false)
            isClearEnabled.value?.let { enabled ->
                updateClearButton(enabled)
            }
        } else {
            val brands = selectedBrands.value
            // Without a keyword, either a selected brand or a non-empty result list makes the
            // search active.
            isSearchActive.value = (!(brands == null || brands.isEmpty())) ||
                    (!(brandResults.value == null || brandResults.value!!.isEmpty()))
            isClearEnabled.value = (isSearchActive.value == false)
            isClearEnabled.value?.let { enabled ->
                updateClearButton(enabled)
            }
        }
    }

    fun setFilteredBrands(brands: ArrayList<SearchBrand>) {
        // Writing brandResults drives combinedBrandList and, through it, the tab collection.
        brandResults.value = brands
    }

    fun filterKanaBrands(keyword: String) {
        // Copies mark each result as selected without touching the entries in kanaBrands. If
        // kanaBrands is null, brandResults keeps its old value, but displayedBrands still becomes
        // null.
        val mutableList = kanaBrands?.let {
            filterSearchBrands(keyword, it)
                .map { brand -> brand.copy(isSelected = isBrandSelected(brand)) }
        }
        if (mutableList != null) {
            setFilteredBrands(
                ArrayList(mutableList)
            )
        }
        displayedBrands = kanaBrands
        isKeywordResultsShown.value = false
    }

    fun filterAlphabetBrands(keyword: String) {
        // Same as the kana filter, with alphabetBrands as both the source and the new
        // displayedBrands.
        val mutableList = alphabetBrands?.let {
            filterSearchBrands(keyword, it)
                .map { brand -> brand.copy(isSelected = isBrandSelected(brand)) }
        }
        if (mutableList != null) {
            setFilteredBrands(
                ArrayList(mutableList)
            )
        }
        displayedBrands = alphabetBrands
        isKeywordResultsShown.value = false
    }

    fun trackBrandSearch(keyword: String?) {
        // Coordinate mode tracks a page view; otherwise a filter tap is tracked, with a flag that
        // is true only for the Luxury filter.
        if (isCoordinateFilter) {
            ratSDKManager.trackPageWithGender(
                PageType.COORDINATE_FILTER_BRAND,
                null,
                keyword
            )
        } else {
            ratSDKManager.trackFilterTap(
                PageType.SEARCH_BRAND,
                selectedBrandFilter.value == BrandFilter.LUXURY, keyword
            )
        }
    }


    // Selected brands go on top under a header, followed by the current results
    fun buildBrandList() {
        // Copied so that the additions below do not alter the list held by combinedBrandList.
        val currentBrands = combinedBrandList.value?.let { ArrayList(it) } ?: ArrayList()
        // These are the stored selected instances, changed in place rather than copied, so the
        // flags persist on them for the comparator.
        val selectedBrandList = selectedBrands.value?.values?.map { brand ->
            brand.isSelected = true; brand.isOnTopOfList = true; brand.index = ""
            brand
        } ?: emptyList()

        // A list is built only while the search is active and All or Luxury is true; otherwise
        // sortedBrands becomes empty.
        val resultList = if (isSearchActive.value == true &&
            (isAllBrandSelected.value == true || isLuxurySelected.value == true)
        ) {
            ArrayList<SearchBrand>().apply {
                // The headers are on top with the picked brands, so that they sort with them and a
                // clear drops them.
                val allBrand = SearchBrand(
                    title = application.getString(R.string.my_list),
                    isOnTopOfList = true
                )
                val recentBrand = SearchBrand(
                    title = application.getString(R.string.recently_viewed),
                    isOnTopOfList = true
                )

                if (selectedBrandList.isNotEmpty()) {
                    add(allBrand)
                    addAll(selectedBrandList)
                    // SearchBrand compares by value, so the recently-viewed header is skipped only
                    // if the results already hold a brand equal to the my-list header.
                    if (!currentBrands.contains(allBrand)) {
                        add(recentBrand)
                    }
                }

                if (currentBrands.isNotEmpty()) {
                    addAll(currentBrands)
                }
            }
        } else {
            emptyList()
        }
        sortedBrands.value = ArrayList<SearchBrand>().apply {
            clear()
            addAll(resultList)
            // sortWith is stable, so pinned entries move ahead and both groups keep their order.
            // For example, [B, header(top), A(top)] becomes [header, A, B].
            if (size > 1) {
                sortWith(BrandTopFirstComparator())
            }
        }
    }


    fun searchBrandsByKeyword(keyword: String) {
        // Filtering uses the trimmed keyword, but the emptiness check and the tracked query use it
        // as typed, so "  " still gets tracked.
        val filtered = displayedBrands?.let { filterSearchBrands(keyword.trim(), it) }
        val originalFiltered = if (filtered.isNullOrEmpty()) {
            ArrayList<SearchBrand>()
        } else {
            filtered.map { brand -> brand.copy(isSelected = isBrandSelected(brand)) }
                .toList()
        }
        setFilteredBrands(ArrayList(originalFiltered))
        if (keyword.isNotEmpty()) {
            // This is the size of the list just set, which is zero when nothing matched or
            // displayedBrands was null.
            val filteredSize = brandResults.value?.size ?: 0
            val pageParams: Map<PageParam, Any> = mapOf(
                PageParam.SEARCH_RESULT_QUERY to keyword,
                PageParam.SEARCH_BRAND_FILTERED_LIST to filteredSize
            )

            // matches needs the whole keyword to fit one script. Hiragana is tested first, then
            // katakana, then English, and anything else, such as "abcア", counts as mixed.
            val script = when {
                keyword.matches(CharacterScript.hiraganaRegex) -> CharacterScript.HIRAGANA.value
                keyword.matches(CharacterScript.katakanaRegex) -> CharacterScript.KATAKANA.value
                keyword.matches(CharacterScript.englishAlphabetRegex) -> CharacterScript.ENGLISH.value
                else -> CharacterScript.MIXED.value
            }
            val actionMap = mapOf(Pair(ItemParam.SEARCH_KEYWORD_INPUT_TYPE, script))

            ratSDKManager
                .trackTargetElement(
                    TrackingTarget.SEARCH_BRAND_KEYWORD_TAP, itemParams = actionMap, pageParams = pageParams
                )
        }
    }

    fun isBrandSelected(brand: SearchBrand): Boolean {
        // Matches by brandName only; a null selection map means not selected.
        return selectedBrands.value?.containsKey(brand.brandName) == true
    }

//This will load brand response defined by parameter with correct Tracking action
    fun loadBrandsForType(
        type: BrandFilter,
        tabIndex: String?,
        searchBrands: String?,
        level: SearchFilter?
    ) {
        // Only ALL and LUXURY are mapped; any other filter is tracked as UnknownAction.
        val trackingAction = filterToCategoryMap[type] ?: TrackingAction.UnknownAction
        // The job is launched inside the token callback, so nothing loads until a token arrives; a
        // token failure is only logged through LOG_ERROR.
        tokenManager.requestAccessToken(loginSDKManager.authSession.isLoggedIn(), { token ->
            launchAsyncJob(trackingAction, BrandListRequestJob(this, token, tabIndex, level),
                BrandListResponseHandler(this, tabIndex, searchBrands), BrandListErrorHandler(tabIndex, this))
        }, ThrowableLogger.LOG_ERROR)
    }

    private val filterToCategoryMap = mapOf(
        BrandFilter.ALL to TrackingAction.BrandListAll,
        BrandFilter.LUXURY to TrackingAction.BrandListLuxury
    )

    companion object {

        fun updateBrandCounts(viewModel: BrandSearchViewModel, searchMode: BrandSearchMode) {
            // Does nothing, not even setting lastAction, while sourceBrands is null or empty.
            if (viewModel.sourceBrands?.isNotEmpty() == true) {
                viewModel.selectedBrands.value?.forEach { (_, value) ->
                    value.isSelected = true; value.isOnTopOfList = true; value.index =
                    ""; value.count = if (viewModel.isAllBrandSelected.value == true) "0" else ""
                    // Each selected brand takes its count from the first source brand with the
                    // same name, or "0" if it has none. For example, X with a source count of "12"
                    // gets "12".
                    val filteredBrands = viewModel.sourceBrands?.filter { brand -> brand.brandName == value.brandName }
                    filteredBrands?.takeIf { it.isNotEmpty() }?.let { nonEmptyList ->
                        nonEmptyList.firstOrNull()?.let { firstBrand ->
                            value.count = firstBrand.count
                        }
                    } ?: run {
                        value.count = "0"
                    }
                }
                viewModel.lastAction.setValue(searchMode)
            }
        }
    }

    class BrandTopFirstComparator : Comparator<SearchBrand> {
        override fun compare(o1: SearchBrand, o2: SearchBrand): Int {
            // Arguments are reversed, so pinned brands sort before unpinned ones.
            return compareValues(o2.isOnTopOfList, o1.isOnTopOfList)
        }
    }

    class ThrowableLogger : Function1<Throwable, Unit> {
        override fun invoke(e: Throwable) {
            // Only the localized message is logged; the stack trace is not passed on.
            AppLogger.error(e.localizedMessage)
        }

        companion object {
            /**
             * One shared instance serves as the error callback for token requests.
             */
            val LOG_ERROR = ThrowableLogger()
        }
    }
}
