package app.search.result

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.TrackingAction
import app.constants.GenderTab
import app.event.Event2 as Event
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV4List
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV4ResponseBody
import com.valvilio.ecma.openapi.fashion.models.SearchListv4
import com.valvilio.ecma.openapi.fashion.models.SizeInfov4Inner
import app.search.filter.ReportingId
import inappmessage.InAppMessageState
import com.valvilio.ecma.openapi.fashion.models.RppListv4
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.RppFilter
import jp.co.valvilio.fashionAndroid.models.datas.ShopHeaderTop
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchItem
import jp.co.valvilio.fashionAndroid.models.datas.SearchResult
import jp.co.valvilio.fashionAndroid.models.datas.SearchResultPerPage
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop
import ui.webview.base.RakutenUrls

/**
 * The search results screen's view model (the DI graph builds it; SearchResultFragment and the
 * app.search.result handlers read it). It runs the item search for a filter page by page and
 * publishes the merged result list and its states.
 */
class SearchResultViewModel(val app: Application) : BaseViewModel(app) {

    val searchResponse = MutableLiveData<FashionItemSearchV4ResponseBody>()
    val hasResults = MutableLiveData<Boolean>()
    val showGlobalErrorView = MutableLiveData<Throwable>()

    val searchResult = MutableLiveData<SearchResult?>()
    val searchResultList = MutableLiveData<List<SearchItem>>()
    val pageResultsCache: MutableMap<Int, SearchResultPerPage> = LinkedHashMap()
    val pageResultsLive = MutableLiveData<Map<Int, SearchResultPerPage>>()
    val isResultEmpty = MutableLiveData<Boolean>()
    val isSearchFailed = MutableLiveData<Boolean>()
    val searchErrorLive = MutableLiveData<Throwable?>()
    val isRefreshing = MutableLiveData(false)

    val isCybeZa = MutableLiveData<Boolean>()
    val recommendedState = MutableLiveData<Boolean>()
    val isFilterApplied = MutableLiveData<Boolean>()
    val searchFilterEvent = MutableLiveData<Event<SearchFilter>>()
    val searchFilterLoadState = MutableLiveData<Resource<Event<SearchFilter?>>>()
    val titleState = MutableLiveData<Resource<String>>()
    val sizeInfoState = MutableLiveData<Resource<List<SizeInfov4Inner>>>()
    val searchTitle = MutableLiveData<String?>()
    val showMessage = MutableLiveData<Event<Pair<String, String>>?>()

    val isVariantSearchLive = MutableLiveData<Boolean>()
    val isColorDisplayVisible = MutableLiveData<Boolean>()
    val isBrandTopShownLive = MutableLiveData<Boolean>()
    val hasFilterChanges = MutableLiveData<Boolean>()
    val pageNumber = MutableLiveData<Int?>()

    var lastFreeWord: String? = null
    var currentPage = 1
    var loadedPageTotal = 0
    var hasMorePages = false
    var lastRequestId = 0
    var needsRefresh = false
    var gridColumnCount = 3
    var savedListState: Parcelable? = null
    /** Counts refreshes; an answer asked before the last refresh is dropped. */
    private var searchGeneration = 0

    /** Favourites-only (no colour filter): the colour-summary switch is enabled only then. */
    val isTopSearch = MutableLiveData<Boolean>()
    /** The colour-summary switch state kept while favourites-only mode is left. */
    var lastVariantSearch = false
    /** The colour-summary switch's current state (set on every change of the switch). */
    var isSummarisedColorOn = false
    /** Size info of the current filter, read by the size chip (the same LiveData as sizeInfoState). */
    val sizeState: MutableLiveData<Resource<List<SizeInfov4Inner>>> get() = sizeInfoState
    /** A single shop is selected, so the favourite-shop header shows. */
    val isFavoriteLive = MutableLiveData<Boolean>()
    /** The shop detail request's outcome, once per request. */
    val shopDetails = MutableLiveData<Event<Boolean>>()
    /** The results can be searched again (no request in flight). */
    val isSearchable = MutableLiveData<Boolean>()
    /** Only sale colours are shown. */
    val showSaleColorOnly = MutableLiveData<Boolean>()
    /** The shops of the listed items. */
    val itemShopListLive = MutableLiveData<List<SearchShop>?>()
    /** Hides the guest message while the load-error snackbar shows. */
    val blockGuestMessage = MutableLiveData<Boolean>()
    /** The brand search (brand URL to brand) state; page views send the fallback shop id only until it succeeds. */
    val brandSearchState = MutableLiveData<Resource<*>>()
    /** The shop or brand header shown above the results. */
    var shopHeader: ShopHeaderTop? = null
    val brandName = MutableLiveData<String?>()
    /** The price bounds [lower, upper] of the filter, shown on the price chip. */
    val gridOptionValues = MutableLiveData<Array<Int?>>()
    /** The filter's sort, shown on the sort chip. */
    val shopNameOption = MutableLiveData<String?>()
    val shopFavoriteState = MutableLiveData<Event<Boolean?>>()
    val shopLoadingFlag = MutableLiveData<Boolean?>()
    /** The RPP (sponsored) rows of the last page. */
    var rppItems: List<RppListv4>? = null
    val pageTracker = PageTracker()
    /** The favourite codes the result rows mark: model codes in variant search, else model plus colour code. */
    val favoriteCodesInput = MutableLiveData<Set<String?>?>()
    val favoriteModelCodes: MutableLiveData<Set<String?>?> get() = favoriteCodesInput

    /** The configured header (commonSetting's shops) of a shop code, or null. */
    fun findShopHeader(shopCd: String?, shops: List<ShopHeaderTop>): ShopHeaderTop? =
        shops.firstOrNull { it.shopCd == shopCd }

    /** Marks one item as favourite in the rows, keyed as favoriteCodesInput keys it. */
    fun addFavoriteModel(modelCd: String?, colorCd: String?) {
        if (modelCd == null) return
        val code = if (isVariantSearchLive.value == true) modelCd else modelCd + colorCd.orEmpty()
        favoriteCodesInput.value = favoriteCodesInput.value.orEmpty() + code
    }
    /** The in-app message shown over the results, if any. */
    val inAppMessageListener = MutableLiveData<InAppMessageState?>()

    /** Remembers the pgn of the last page view sent from the results screen. */
    class PageTracker {
        var lastPgn: String? = null

        fun markPage(pgn: String) {
            lastPgn = pgn
        }
    }

    /**
     * The RPP request of a filter: its reporting id follows gender, free word, category, brand and
     * luxury flags (ReportingId); none matching gives no RPP request.
     */
    fun buildRppFilter(filter: SearchFilter): RppFilter? {
        val reportId = ReportingId.findReportId(
            filter.gender,
            filter.freeWord.isNullOrEmpty(),
            filter.categoryLCd.isNullOrEmpty(),
            filter.brandNameList.isNullOrEmpty(),
            filter.searchByLuxuryBrand
        ) ?: return null
        return RppFilter(reportingId = reportId.toLong(), rp = cookieStorage.authCookie)
    }

    fun currentGender(): GenderTab? = loadSavedGender()

    /**
     * A refresh starts again from page 1 and replaces the list; otherwise currentPage (which
     * LoadMoreCallback has moved on to the next page) is appended.
     */
    fun search(filter: SearchFilter?, isRefresh: Boolean) {
        val page = if (isRefresh) 1 else currentPage
        if (isRefresh) {
            searchGeneration++
            pageResultsCache.clear()
            // The shown list is dropped until the new answer, so the screen's ready state turns
            // false and shows the new items when they arrive (a filter chosen on the results).
            searchResultList.value = null
        }
        lastRequestId = page
        val generation = searchGeneration
        isSearchFailed.value = false
        requestAsyncJobWithToken(
            TrackingAction.SearchResult2,
            { token -> requestSearchResult(token, filter, page) },
            { response ->
                if (generation == searchGeneration) {
                    SearchResultSuccessHandler(this).invoke(response)
                    publishPage(response?.body?.itemSearchInfo?.data, page, isRefresh)
                }
            },
            { error -> if (generation == searchGeneration) onSearchError(error) },
            { error -> if (generation == searchGeneration) onSearchError(error) }
        )
        // A new search asks for its sizes too (the size chip and its screen read them).
        if (isRefresh && filter != null) {
            tokenManager.requestAccessToken(loginSDKManager.isLoggedIn(), CategorySearchRequest(this, filter), ErrorLoggingHandler(this))
        }
    }

    private fun onSearchError(error: Throwable) {
        SearchResultErrorHandler(this).invoke(error)
        searchErrorLive.value = error
        isSearchFailed.value = true
        isRefreshing.value = false
    }

    private fun publishPage(data: FashionItemSearchV4List?, page: Int, isRefresh: Boolean) {
        val items = data?.searchList.orEmpty().map { it.toSearchItem() }
        val all = if (isRefresh) items else searchResultList.value.orEmpty() + items
        // An appended page turns the screen's ready state (distinctUntilChanged) false for a moment,
        // so that it turns true again below and SearchResultsObserver shows the longer list.
        if (!isRefresh) searchResultList.value = null
        pageResultsCache[page] = SearchResultPerPage(
            searchResultHits = data?.hit ?: items.size,
            rppResultHits = data?.rppList?.size ?: 0,
            gspReqId = data?.gspRequestId,
            totalHit = data?.totalHit,
            variation = data?.variation,
            itemIds = items.map { it.itemId ?: "" },
            price = items.mapNotNull { it.realSellingPrice?.toDoubleOrNull() },
        )
        rppItems = data?.rppList
        currentPage = data?.currentPage ?: page
        loadedPageTotal = data?.totalPage ?: 0
        pageResultsLive.value = pageResultsCache
        searchResult.value = SearchResult(
            all, data?.totalHit, data?.totalPage, data?.currentPage, data?.variation, data?.gspRequestId
        )
        searchResultList.value = all
        isResultEmpty.value = all.isEmpty()
        hasResults.value = all.isNotEmpty()
        isRefreshing.value = false
    }

    private fun SearchListv4.toSearchItem() = SearchItem(
        itemId = itemId,
        modelCd = modelCd,
        mainImgColorCd = mainImgColorCd,
        brandName = brandName,
        imageUrl = mainImg,
        // The item's page, as the home rows build it.
        itemUrl = modelCd?.let { RakutenUrls.buildItemUrl(it, null, null) },
        displayPrice = realSellingPrice,
        realSellingPrice = realSellingPrice,
        fixedPriceAddTax = fixedPriceAddTax,
        discountFlg = discountFlg,
        discountRate = discountRate,
        pointsDescription = pointsDescription,
        pointsInfo = pointsInfo,
        lessStockFlag = lessStockFlg,
        isCoupon = couponFlg == "1",
    )
}
