/*
 * Keeps the shop list's brand lists in a normal and a luxury variant and turns them into
 * keyword-filtered SearchShop rows plus a section map, publishing rows, load state, errors and
 * favourite changes through LiveData. loadBrandList marks LOADING and hands mode-dependent
 * callbacks to the token manager. handleBrandListResponse stores the lists and raises the loaded
 * flag for its list type, where "13" means luxury. searchAll and searchLuxury rebuild rows and
 * map, and they set SUCCESS or EMPTY only once that list's flag is true. handleError lowers the
 * flag and sets ERROR.
 */
package app.shop.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.constants.BrandFilter
import app.constants.LoadState
import app.event.Event2
import app.factory.filterBrandsByKeyword
import app.factory.matchesKeyword
import com.google.android.material.tabs.TabLayout
import com.valvilio.ecma.openapi.fashion.models.BrandListAlphabetV2Inner
import com.valvilio.ecma.openapi.fashion.models.BrandListKanaV2Inner
import com.valvilio.ecma.openapi.fashion.models.FashionBrandListResponseV2
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

class SearchViewModel(val app: Application) : BaseViewModel(app) {

    /**
     * Changes only through setFilterId in this class.
     */
    var mode: ShopListMode = ShopListMode.BY_SEARCH
    var filterId: Int? = null
    var searchFilter: SearchFilter? = null
    var isRestored = false
    var isInitialized = false
    var isLuxurySearch = false

    var alphabetBrands: List<BrandListAlphabetV2Inner>? = null
    var kanaBrands: List<BrandListKanaV2Inner>? = null
    var otherAlphabetBrand: BrandListAlphabetV2Inner? = null
    var luxuryAlphabetBrands: List<BrandListAlphabetV2Inner>? = null
    var luxuryKanaBrands: List<BrandListKanaV2Inner>? = null
    var luxuryOtherBrand: BrandListAlphabetV2Inner? = null

    var brandFilter: BrandFilter = BrandFilter.ALL

    val selectedTab: MutableLiveData<TabLayout.Tab> = MutableLiveData(null)
    val filterIdLiveData: MutableLiveData<Int> = MutableLiveData(null)

    var shopList: List<SearchShop> = arrayListOf()

    val shopsLiveData: MutableLiveData<List<SearchShop>> = MutableLiveData(null)

    /**
     * Ids that addFavorite put in and removeFavorite has not taken out. Because it is a set,
     * repeated adds or removes of one id change nothing.
     */
    val pendingShopIds = HashSet<String>()

    /**
     * Holds one entry per non-empty result group: the first row's index key mapped to that row's
     * shop name, in build order. Each search replaces the map before building rows.
     */
    var shopIndexMap = LinkedHashMap<String, String>()
    val isLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData(null)
    val luxuryLoadedLiveData: MutableLiveData<Boolean> = MutableLiveData(null)
    val normalLoadedLiveData: MutableLiveData<Boolean> = MutableLiveData(null)
    val errorLiveData: MutableLiveData<Throwable> = MutableLiveData(null)

    /**
     * normalLoadedLiveData under the name the all-shops button (SearchResultClickListener) reads:
     * true once the normal list has loaded, and setting it again reruns searchAll.
     */
    val isFavoriteOnly: MutableLiveData<Boolean> get() = normalLoadedLiveData


    val viewStateLiveData: MutableLiveData<LoadState> = MutableLiveData(null)

    //backup list keyword search and bandfilter
    val searchResultsLiveData: MutableLiveData<List<SearchShop>> = MutableLiveData(null)
    val shopIndexMapLiveData: MutableLiveData<LinkedHashMap<String, String>> = MutableLiveData(null)

    /**
     * loadBrandList uses this to pick the favourite-aware callbacks. isCurrentShop uses it to mark
     * no row as current.
     */
    fun isFavoriteAddMode(): Boolean = mode == ShopListMode.BY_ADD_MORE_FAV_SHOP

    val favoriteUpdatingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /** True when adding a favourite shop failed and was taken back. */
    val favoriteErrorLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val favoriteUpdateLiveData: MutableLiveData<Event2<Pair<String, Boolean>>> = MutableLiveData(null)

    /** The list's last scrolled-to row; a tab tap sets isTabClicked so the scroll that follows keeps the tab. */
    val scrollPosition: MutableLiveData<Int> = MutableLiveData()
    var isTabClicked = false
    /** Set when a tab jump landed past the first row. */
    var isAnchorScrolled = false
    /** Makes the next scroll show the bottom bar whatever its direction. */
    var forceShowBottomBar = false

    fun isSearchResultMode(): Boolean = mode == ShopListMode.BY_SEARCH_RESULT

    /**
     * Kotlin's nullable String.equals treats two nulls as equal, so a null shopName counts as
     * current whenever searchFilter or its shopName is null.
     */
    fun isCurrentShop(shopName: String?): Boolean =
        mode != ShopListMode.BY_ADD_MORE_FAV_SHOP && searchFilter?.shopName.equals(shopName)

    /**
     * Builds rows for one index group, such as the other group. Every row gets the map size from
     * before this group is stored, and only row 0 gets the first-row flag. Example: with an empty
     * map and three matches, all three rows carry 0, only the first gets true, and one entry is
     * stored. A null or matchless group returns an empty list and leaves the map as it was.
     */
    fun buildAlphabetShops(keyword: String, indexData: BrandListAlphabetV2Inner?): ArrayList<SearchShop> {
        val result = ArrayList<SearchShop>()
        val shops = indexData
            ?.brandList?.let { filterBrandsByKeyword(keyword, it) }
            // A brand row is (siteCd, brandCd, brandName, brandNameUpper, brandNameKana, brandUrl): the shop code
            // is its brandCd, the code that the favourite shops and the item search take.
            ?.mapIndexed { index, (brandId, shopCode, shopName, _, _, brandImageLogo) ->
                SearchShop(
                    shopIndexMap.size,
                    indexData.index,
                    null,
                    shopName,
                    shopCode,
                    brandImageLogo,
                    index == 0,
                    null,
                    isCurrentShop(shopName),
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    isFavorite = null,
                    brandId
                )
            }
        if (shops != null && shops.isNotEmpty()) {
            result.addAll(shops)
            // Storing the entry only after mapping keeps every row of the group on the same size.
            // If the key is new, the next group sees a size one larger.
            shopIndexMap[shops[0].index.toString()] = shops[0].shopName.toString()
        }
        return result
    }

    /**
     * Reads only the first brandList in the response. Both branches raise the loaded flag, so a
     * search can still reach EMPTY when no data came back. The error is cleared either way, while
     * the view state is left for searchAll or searchLuxury to set.
     */
    fun handleBrandListResponse(response: FashionBrandListResponseV2, listType: String?) {
        val brandList = response.body?.brandListInfo?.data?.brandList?.firstOrNull()
        if (brandList != null) {
            if (listType == "13") {
                luxuryAlphabetBrands = brandList.brandListAlphabetIndex
                luxuryKanaBrands = brandList.brandListKanaIndex
                brandList.brandListAlphabetIndex?.let {
                    if(it.any { it.index == app.getString(R.string.color_other) }){
                        luxuryOtherBrand = it.last()
                    }
                }
                luxuryLoadedLiveData.value = true
            } else {
                alphabetBrands = brandList.brandListAlphabetIndex
                kanaBrands = brandList.brandListKanaIndex
                // searchAll builds this group separately and appends it after the alphabet and
                // kana rows.
                otherAlphabetBrand = brandList.brandListAlphabetIndex?.lastOrNull()
                normalLoadedLiveData.value = true
            }
        } else {
            if (listType == "13") luxuryLoadedLiveData.value = true
            else normalLoadedLiveData.value = true
        }
        errorLiveData.value = null
    }

    /**
     * Sets LOADING before the token request. Add-favourite mode passes ShopListWithFavoriteLambda
     * with ShopListLogErrorLambda; every other mode passes ShopListRequestLambda with
     * RequestLogErrorLambda, each built with this view model, sex and listType.
     */
    fun loadBrandList(listType: String?, sex: List<String>) {
        viewStateLiveData.value = LoadState.LOADING
        if (isFavoriteAddMode()) {
            tokenManager.requestAccessToken(loginSDKManager.authSession.isLoggedIn(),
                ShopListWithFavoriteLambda(this, sex, listType),
                ShopListLogErrorLambda
            )
        } else {
            tokenManager.requestAccessToken(loginSDKManager.authSession.isLoggedIn(),
                ShopListRequestLambda(this, sex, listType),
                RequestLogErrorLambda
            )
        }
    }

    /**
     * Flattens each alphabet index except the one named color_other, group by group in list order.
     * Row numbering restarts at zero in each group, and only groups with matches add a map entry.
     */
    fun filterAlphabetShops(
        keyword: String,
        alphabetInfos: List<BrandListAlphabetV2Inner>?
    ): ArrayList<SearchShop> {
        val result = ArrayList<SearchShop>()
        alphabetInfos
            ?.filter { it.index != app.getString(R.string.color_other) }
            ?.forEachIndexed { _, indexData ->
                indexData.brandList?.let { filterBrandsByKeyword(keyword, it) }
                    ?.mapIndexed { index, (brandId, shopCode, shopName, _, _, brandImageLogo) ->
                        SearchShop(
                            shopIndexMap.size,
                            indexData.index,
                            null,
                            shopName,
                            shopCode,
                            brandImageLogo,
                            index == 0,
                            null,
                            isCurrentShop(shopName),
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            isFavorite = null,
                            brandId
                        )
                    }?.let {
                        if (it.isNotEmpty()) {
                            result.addAll(it)
                            shopIndexMap[it[0].index.toString()] = it[0].shopName.toString()
                        }
                    }
            }
        return result
    }

    /**
     * Groups rows the same way as filterAlphabetShops, with three differences. No index is skipped
     * by name, brands match on brandNameKana, and the fifth row component, not the third, becomes
     * the shopName that isCurrentShop compares.
     */
    fun filterKanaShops(
        keyword: String,
        kanaInfos: List<BrandListKanaV2Inner>?
    ): ArrayList<SearchShop> {
        val result = ArrayList<SearchShop>()
        kanaInfos?.forEachIndexed { _, indexData ->
            indexData.brandList
                ?.filter { brand ->
                    val name = brand.brandNameKana ?: return@filter false
                    // A brand with no kana name never matches, and a null from matchesKeyword
                    // counts as no match.
                    name.matchesKeyword(keyword) == true
                }
                ?.mapIndexed { index, (brandId, shopCode, _, _, shopName, brandImageLogo) ->
                    SearchShop(
                        shopIndexMap.size,
                        indexData.index,
                        null,
                        shopName,
                        shopCode,
                        brandImageLogo,
                        index == 0,
                        null,
                        isCurrentShop(shopName),
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        isFavorite = null,
                        brandId
                    )
                }?.let {
                    if (it.isNotEmpty()) {
                        result.addAll(it)
                        shopIndexMap[it[0].index.toString()] = it[0].shopName.toString()
                    }
                }
        }
        return result
    }

    /**
     * A function named setFilterId would share the JVM signature of the filterId property's
     * generated setter, so JvmName renames it. Assigning filterId directly skips the mode update.
     */
    @JvmName("applyFilterId")
    fun setFilterId(id: Int?) {
        filterId = id
        // Filter action ids are checked first, then two fixed ids choose add-favourite or
        // search-result mode. Any other id falls back to BY_SEARCH.
        mode = when {
            SearchFilterFragment.isFilterActionId(id) -> ShopListMode.BY_SEARCH_FILTER
            id == 2131361941 /* R.id.searchFilterButton */ -> ShopListMode.BY_ADD_MORE_FAV_SHOP
            id == 2131361933 /* R.id.allButton */ -> ShopListMode.BY_SEARCH_RESULT
            else -> ShopListMode.BY_SEARCH
        }
    }

    /**
     * Rows come in a fixed order: alphabet groups, then kana groups, then the other group.
     * Example: matches under two letters, one kana index and the other group give four blocks in
     * that order. Both result LiveData receive the same list.
     */
    fun searchAll(query: String) {
        brandFilter = BrandFilter.ALL
        shopIndexMap = LinkedHashMap()
        isLuxurySearch = false
        val alphabetResults = filterAlphabetShops(query, alphabetBrands)
        val kanaResults = filterKanaShops(query, kanaBrands)
        val otherResults = otherAlphabetBrand?.let { buildAlphabetShops(query, it) }
        val results = (alphabetResults + kanaResults + (otherResults ?: listOf())).toList()
        searchResultsLiveData.value = results
        shopsLiveData.value = results
        // While this flag is null or false, the view state is left as it is, so an ERROR set by
        // handleError stays.
        if (normalLoadedLiveData.value == true) {
            viewStateLiveData.value = when {
                !shopsLiveData.value.isNullOrEmpty() -> LoadState.SUCCESS
                else -> LoadState.EMPTY
            }
        }
    }

    /**
     * Mirrors searchAll over the luxury lists, but its view state waits on luxuryLoadedLiveData.
     */
    fun searchLuxury(query: String) {
        brandFilter = BrandFilter.LUXURY
        shopIndexMap = LinkedHashMap()
        isLuxurySearch = true
        val alphabetResults = filterAlphabetShops(query, luxuryAlphabetBrands)
        val kanaResults = filterKanaShops(query, luxuryKanaBrands)
        val otherResults = luxuryOtherBrand?.let { buildAlphabetShops(query, it) }
        val results = (alphabetResults + kanaResults + (otherResults ?: listOf())).toList()
        searchResultsLiveData.value = results
        shopsLiveData.value = results
        if (luxuryLoadedLiveData.value == true) {
            viewStateLiveData.value = when {
                !shopsLiveData.value.isNullOrEmpty() -> LoadState.SUCCESS
                else -> LoadState.EMPTY
            }
        }
    }


    companion object {
        fun handleError(viewModel: SearchViewModel, error: Throwable, listType: String?) {
            // Setting the flag to false rather than leaving it keeps the next matching search from
            // overwriting ERROR with SUCCESS or EMPTY.
            if (listType == "13") viewModel.luxuryLoadedLiveData.value = false
            else viewModel.normalLoadedLiveData.value = false
            viewModel.errorLiveData.value = error
            viewModel.viewStateLiveData.value = LoadState.ERROR
        }

        /**
         * Raises favoriteUpdatingLiveData and posts (shopId, false) as an Event2, the pair shape
         * ShopFavoriteUpdater applies. addFavorite does the same with true and adds the id.
         */
        fun removeFavorite(viewModel: SearchViewModel, shopId: String) {
            viewModel.favoriteUpdatingLiveData.value = true
            viewModel.pendingShopIds.remove(shopId)
            viewModel.favoriteUpdateLiveData.value = Event2(Pair(shopId, false))
        }

        fun addFavorite(viewModel: SearchViewModel, shopId: String) {
            viewModel.favoriteUpdatingLiveData.value = true
            viewModel.pendingShopIds.add(shopId)
            viewModel.favoriteUpdateLiveData.value = Event2(Pair(shopId, true))
        }

    }

}
