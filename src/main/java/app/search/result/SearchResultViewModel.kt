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
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchItem
import jp.co.valvilio.fashionAndroid.models.datas.SearchResult
import jp.co.valvilio.fashionAndroid.models.datas.SearchResultPerPage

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

    fun currentGender(): GenderTab? = loadSavedGender()

    /**
     * A refresh starts again from page 1 and replaces the list; otherwise the page after
     * currentPage is appended.
     */
    fun search(filter: SearchFilter?, isRefresh: Boolean) {
        val page = if (isRefresh) 1 else currentPage + 1
        if (isRefresh) {
            pageResultsCache.clear()
        }
        lastRequestId = page
        isRefreshing.value = true
        isSearchFailed.value = false
        requestAsyncJobWithToken(
            TrackingAction.SearchResult2,
            { token -> requestSearchResult(token, filter, page) },
            { response ->
                SearchResultSuccessHandler(this).invoke(response)
                publishPage(response?.body?.itemSearchInfo?.data, page, isRefresh)
            },
            ::onSearchError,
            ::onSearchError
        )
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
        pageResultsCache[page] = SearchResultPerPage(
            searchResultHits = data?.hit ?: items.size,
            rppResultHits = data?.rppList?.size ?: 0,
            gspReqId = data?.gspRequestId,
            totalHit = data?.totalHit,
            variation = data?.variation,
            itemIds = items.map { it.itemId ?: "" },
            price = items.mapNotNull { it.realSellingPrice?.toDoubleOrNull() },
        )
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
