/*
 * Builds request bodies for item search, size, brand, maker, category and shop registration calls,
 * and sends them through the injected API clients, moving the network call onto the IO dispatcher.
 * The dependencies are filled in when the object is constructed. Most search-style methods follow
 * one path: ask for common settings, read the comma-separated site code, map a SearchFilter into
 * that endpoint's params with the private helpers for middle category and size tags, then wrap the
 * params in the nested request. Suggestion, hot keyword and keyword map lookups use separate APIs.
 * The suggest lookup also reads a stored cookie and may ask for one to be fetched.
 */
package app.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import javax.inject.Inject

import com.valvilio.ecma.openapi.fashion.apis.RakutenFashionBFFApi
import com.valvilio.ecma.openapi.fashion.models.CategoryListAllV2Request
import com.valvilio.ecma.openapi.fashion.models.CategoryListAllV2RequestFeatures
import com.valvilio.ecma.openapi.fashion.models.CategoryListAllV2RequestFeaturesCategoryListInfo
import com.valvilio.ecma.openapi.fashion.models.CategoryListAllV2RequestFeaturesCategoryListInfoParams
import com.valvilio.ecma.openapi.fashion.models.CategoryListAllResponse1
import com.valvilio.ecma.openapi.fashion.models.CoordinateCategoryListV1Request
import com.valvilio.ecma.openapi.fashion.models.CoordinateCategoryListV1RequestFeatures
import com.valvilio.ecma.openapi.fashion.models.CoordinateCategoryListV1RequestFeaturesCoordinateCategoryInfo
import com.valvilio.ecma.openapi.fashion.models.CoordinateCategoryListV1RequestFeaturesCoordinateCategoryInfoParams
import com.valvilio.ecma.openapi.fashion.models.CoodinateCategoryListResponse
import com.valvilio.ecma.openapi.fashion.models.FashionBrandListRequestV2
import com.valvilio.ecma.openapi.fashion.models.FashionBrandListRequestV2Features
import com.valvilio.ecma.openapi.fashion.models.FashionBrandListRequestV2FeaturesBrandListInfo
import com.valvilio.ecma.openapi.fashion.models.FashionBrandListRequestV2FeaturesBrandListInfoParams
import com.valvilio.ecma.openapi.fashion.models.FashionBrandListResponseV2
import com.valvilio.ecma.openapi.fashion.models.FashionFavoriteCategoryListRequest
import com.valvilio.ecma.openapi.fashion.models.FashionFavoriteCategoryListRequestFeatures
import com.valvilio.ecma.openapi.fashion.models.FashionFavoriteCategoryListResponse
import com.valvilio.ecma.openapi.fashion.models.FashionItemListRequest
import com.valvilio.ecma.openapi.fashion.models.FashionItemListRequestFeatures
import com.valvilio.ecma.openapi.fashion.models.FashionItemListRequestItemListInfo
import com.valvilio.ecma.openapi.fashion.models.FashionItemListRequestItemListInfoParams
import com.valvilio.ecma.openapi.fashion.models.FashionItemListResponse
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV3RequestItemSearchInfoParams
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV4Request
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV4RequestFeatures
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV4RequestItemSearchInfo
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV4Response
import com.valvilio.ecma.openapi.fashion.models.FashionMakerListV3Request
import com.valvilio.ecma.openapi.fashion.models.FashionMakerListV3RequestFeatures
import com.valvilio.ecma.openapi.fashion.models.FashionMakerListV3RequestParams
import com.valvilio.ecma.openapi.fashion.models.FashionMakerListV3RequestParamsInfo
import com.valvilio.ecma.openapi.fashion.models.FashionMakerListV3Response
import com.valvilio.ecma.openapi.fashion.models.FavShopRequestParams
import com.valvilio.ecma.openapi.fashion.models.FavShopRequestParamsParams
import com.valvilio.ecma.openapi.fashion.models.FavoriteCategoryListRequestInfo
import com.valvilio.ecma.openapi.fashion.models.FavoriteCategoryListRequestInfoParams
import com.valvilio.ecma.openapi.fashion.models.FavshopReqParams
import com.valvilio.ecma.openapi.fashion.models.FavshopReqParamsParams
import com.valvilio.ecma.openapi.fashion.models.FavshopReqParamsParamsBrandFavoriteList
import com.valvilio.ecma.openapi.fashion.models.ItemSearchInfoRequestParamV4
import com.valvilio.ecma.openapi.fashion.models.ModelInfoParams
import com.valvilio.ecma.openapi.fashion.models.RegisterCybeZaRequest
import com.valvilio.ecma.openapi.fashion.models.RegisterCybeZaRequestFeatures
import com.valvilio.ecma.openapi.fashion.models.RegisterCybeZaResponse
import com.valvilio.ecma.openapi.fashion.models.RequestPointsInfov4
import com.valvilio.ecma.openapi.fashion.models.SizeListV1Request
import com.valvilio.ecma.openapi.fashion.models.SizeListV1RequestFeatures
import com.valvilio.ecma.openapi.fashion.models.SizeListV1RequestsizeListInfo
import com.valvilio.ecma.openapi.fashion.models.SizeListV1Response
import com.valvilio.ecma.openapi.fashion.models.UnRegisterCybeZaRequest
import com.valvilio.ecma.openapi.fashion.models.UnRegisterCybeZaRequestFeatures
import com.valvilio.ecma.openapi.fashion.models.UnRegisterCybeZaResponse

import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchHotKeyword
import jp.co.valvilio.fashionAndroid.models.datas.SearchKeywordCategoryMap
import jp.co.valvilio.fashionAndroid.models.datas.SearchSuggest
import jp.co.valvilio.fashionAndroid.models.datas.SizeTag
import jp.co.valvilio.fashionAndroid.services.api.SearchHotKeywordApi
import jp.co.valvilio.fashionAndroid.services.api.SearchKeywordCategoryMapApi
import jp.co.valvilio.fashionAndroid.services.api.SearchSuggestApi

import app.sitecode.SiteCodeHelper
import app.provider.ProxyPreferences
import app.login3.CookieStorage
import app.login3.CookieValueCapture
import app.login3.ExceptionLogger
import analytics.RealAnalyticsManager
import evneren.util.BaseFeatureFetcher

import retrofit2.Response

/**
 * Implements SearchRepository. It keeps no state of its own besides the injected collaborators, so
 * calls share only those objects.
 */
class SearchRepositoryImpl : SearchRepository {
    /**
     * Client for the search, list and shop endpoints. Every call passes "fashion_android", the
     * token after the prefix "OAuth2 ", and an empty string ahead of the request body.
     */
    @Inject
    lateinit var rakutenFashionBFFApi: RakutenFashionBFFApi

    /**
     * Used only by getSearchSuggest, which chooses its staging or production method through
     * isProduction.
     */
    @Inject
    lateinit var searchSuggestApi: SearchSuggestApi

    /**
     * Used only by getSearchHotKeyword.
     */
    @Inject
    lateinit var searchHotKeywordApi: SearchHotKeywordApi

    /**
     * Used only by getSearchKeywordCategoryMap.
     */
    @Inject
    lateinit var searchKeywordCategoryMapApi: SearchKeywordCategoryMapApi

    /**
     * Its fetchCommonSettingIfNeeded is called before each read of the static
     * SiteCodeHelper.getSiteCode, so settings are requested before the site code is taken.
     */
    @Inject
    lateinit var siteCodeHelper: SiteCodeHelper

    /**
     * Supplies isProduction, which selects the suggest endpoint and the points shop id, and,
     * together with isTestJsonEnabled, the hot keyword source.
     */
    @Inject
    lateinit var settingRepository: ProxyPreferences

    /**
     * Read twice by getSearchSuggest, and handed to CookieValueCapture as the storage that a
     * fetched cookie is delivered into.
     */
    @Inject
    lateinit var cookieStorage: CookieStorage

    /**
     * Injection happens in the constructor, so FashionApp.appComponent has to be available before
     * this class is instantiated.
     */
    init {
        FashionApp.appComponent.inject(this)
    }

    /**
     * Sends one page of a filtered item search. requestPoints is null unless isUserLoggedIn is
     * true, and the include list asks for sub-images, image info and size info with the results.
     */
    override suspend fun searchItems(token: String, filter: SearchFilter?, isUserLoggedIn: Boolean, page: Int, size: Int
    ): FashionItemSearchV4Response {
        // No filter searches with the default one. Pages count from 1.
        val filter = filter ?: SearchFilter()
        // Worked example: page 3 with size 20 gives offset 40, and page 1 gives 0. Page 0 would
        // give -20, which is sent as it is.
        val offset = (page - 1) * size
        val pageSize = size
        // Ensure site code is fetched if needed
        siteCodeHelper.fetchCommonSettingIfNeeded()
        // The site code is one comma-separated string. split turns "x,y" into ["x", "y"] for the
        // list fields; the other methods do the same.
        val siteCode = SiteCodeHelper.getSiteCode()

        // Filter fields map mostly one to one. Price and discount bounds are sent as strings, and
        // a null filter field stays null. brandList passes each brandName through a string
        // template, so a null name becomes the text "null".
        val requestFeatures = FashionItemSearchV4RequestFeatures(
            itemSearchInfo = FashionItemSearchV4RequestItemSearchInfo(
                params = ItemSearchInfoRequestParamV4(
                    siteCode = siteCode.split(","),
                    gender = filter.gender?.code,
                    freeWord = filter.freeWord,
                    shopCdList = filter.shopCdList,
                    brandList = filter.brandNameList?.map { "${it.brandName}" },
                    lCategoryId = filter.categoryLCd,
                    mCategoryId = getCategoryMidCode(filter = filter),
                    priceFrom = filter.fixedPriceLower?.toString(),
                    priceTo = filter.fixedPriceUpper?.toString(),
                    discountRateFrom = filter.discountRateLower?.toString(),
                    discountRateTo = filter.discountRateUpper?.toString(),
                    color = filter.colId,
                    sort = filter.sort,
                    sale = filter.sale,
                    inventoryFlg = filter.inventoryFlg,
                    offset = offset,
                    hits = pageSize,
                    safeBrandUrl = filter.safeBrandUrl,
                    switchDisp = filter.switchDisp,
                    eventType = filter.eventType,
                    couponFlg = filter.couponFlg,
                    sizeTagId = toSizeTagIds(filter.sizeTagList),
                    rppFilterLocationId = filter.rppFilter?.locationId,
                    rppFilterLogId = filter.rppFilter?.reportingId,
                    rppFilterRP = filter.rppFilter?.rp,
                    rppFilterRows = filter.rppFilter?.rppRows,
                    requestPoints = if (isUserLoggedIn) {
                        // Only logged-in searches ask for points. The shop id is one of two fixed
                        // values picked by isProduction, and the device context id is fixed.
                        RequestPointsInfov4(
                            shopId = (if (settingRepository.isProduction()) 279405 else 510824).toString(),
                            deviceContextId = "27"
                        )
                    } else {
                        null
                    },
                    requestFavShopStatus = filter.requestFavShopStatus
                ),
                include = listOf("searchList.subImgList", "searchList.subImgInfo", "searchList.productImgInfo", "sizeInfo")
            )
        )
        // The search body is nested as request, then features, then itemSearchInfo, then
        // params.
        val request = FashionItemSearchV4Request(
            features = requestFeatures
        )

        // Only the network call runs on the IO dispatcher. The request is built on the caller's
        // dispatcher, and an exception from the call is rethrown to the caller.
        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi.fashionItemSearchV4("fashion_android", "OAuth2 $token", "", request)
        }
    }

    /**
     * The keyword-to-category map of the search filter (static JSON).
     */
    override suspend fun getSearchKeywordCategoryMap(): SearchKeywordCategoryMap {
        // The result is returned exactly as the API gives it. Errors from the call propagate to
        // the caller.
        return withContext(Dispatchers.IO) {
            searchKeywordCategoryMapApi.getSearchKeywordCategoryMap()
        }
    }

    /**
     * Returns the X-Variation header together with the suggestion body. Everything runs on the IO
     * dispatcher, including the cookie lookup and any fetch.
     */
    override suspend fun getSearchSuggest(keyword: String?, categoryId: String?): Pair<String, SearchSuggest?> {
        return kotlinx.coroutines.withContext(Dispatchers.IO) {
            val sort = "10"
            // keyword is inserted through a template, so a null keyword puts the text "null" into
            // acId. The keyword argument itself is sent as an empty string in that case.
            val acId = "${keyword}_ac_item_003"

            var cookie = cookieStorage.authCookie
            // No cookie stored yet: ask the SDK to deliver it into the storage
            if (cookie == null) {
                if (BaseFeatureFetcher.instance == null) {
                    RealAnalyticsManager.ignoredEventNames
                }
                // A fetch is attempted only when an instance exists. If none does, the cookie
                // stays null and an empty cookie is sent.
                BaseFeatureFetcher.instance?.fetchCookie(
                    CookieValueCapture(cookieStorage),
                    ExceptionLogger.instance
                )
            }
            // Read again because the fetch above is given the storage, not a return value. The
            // cookie is present here only if it was stored before this line runs.
            cookie = cookieStorage.authCookie
            // Non-production settings call getSearchSuggestStg. A null keyword, category or cookie
            // is sent as an empty string to either endpoint.
            val response: Response<SearchSuggest> = if (!settingRepository.isProduction()) {
                searchSuggestApi.getSearchSuggestStg(keyword.orEmpty(), acId, categoryId.orEmpty(), sort, cookie.orEmpty())
            } else {
                searchSuggestApi.getSearchSuggest(keyword.orEmpty(), acId, categoryId.orEmpty(), sort, cookie.orEmpty())
            }
            // The variation header is returned with the body. An absent header gives an empty
            // string, and the body is null when Retrofit reports an unsuccessful response.
            val headerValue = response.headers()["X-Variation"].orEmpty()
            Pair(headerValue, response.body())
        }
    }

    /**
     * A middle category is sent only when it differs from the large one. For example, L "100" and
     * M "105" give "105", while equal codes, or both null, give null.
     */
    private fun getCategoryMidCode(filter: SearchFilter): String? {
        return if (filter.categoryLCd != filter.categoryMCd) filter.categoryMCd else null
    }

    /**
     * Flattens every tag's id collection into one list in input order, skipping tags whose
     * sizeTagId is null, and keeps duplicates. For example, tags with ids [a, b], null and [c]
     * give [a, b, c]. A null list gives an empty list, never null.
     */
    private fun toSizeTagIds(list: List<SizeTag>?): ArrayList<String> {
        val result = ArrayList<String>()
        if (list == null) {
            return result
        }
        for (sizeTag in list) {
            sizeTag.sizeTagId?.let { result.addAll(it) }
        }
        return result
    }
    override suspend fun getSearchHotKeyword(): SearchHotKeyword {
        return withContext(Dispatchers.IO) {
            // The test JSON is used only when isProduction and isTestJsonEnabled are both true.
            // Non-production settings always get the regular endpoint.
            if (settingRepository.isProduction() && settingRepository.isTestJsonEnabled()) {
                searchHotKeywordApi.getSearchHotKeywordTest()
            } else {
                searchHotKeywordApi.getSearchHotKeyword()
            }
        }
    }

    /**
     * Looks up items by pairs of model code and colour code. deviceType goes where the other
     * methods put the token, after "OAuth2 ". The call is not wrapped in withContext, so it runs
     * in the caller's context.
     */
    override suspend fun getItemList(
        deviceType: String,
        skuDetail: List<Pair<String, String>>
    ): FashionItemListResponse {
        // Builds one ModelInfoParams per pair, with the first value as the model code and the
        // second as the product colour code. Input order is kept.
        val detailList = mutableListOf<ModelInfoParams>()
        for (pair in skuDetail) {
            detailList.add(
                ModelInfoParams(
                    modelCode = pair.first,
                    productColorCode = pair.second
                )
            )
        }
        val request = FashionItemListRequest(
            features = FashionItemListRequestFeatures(
                FashionItemListRequestItemListInfo(
                    params = FashionItemListRequestItemListInfoParams(modelInfo = detailList)
                )
            )
        )
        return rakutenFashionBFFApi.fashionSkudetails(
            "fashion_android",
            "OAuth2 $deviceType",
            "",
            request
        )
    }

    /**
     * Builds the same filter params as searchItems, except for the brand URL, rpp filter, points,
     * favourite shop status and include fields, and sends them to the size list endpoint.
     */
    override suspend fun getSizeList(
        token: String,
        param: SearchFilter?,
        page: Int,
        limit: Int
    ): SizeListV1Response {
        val filter = param ?: SearchFilter()
        // Paging works as in searchItems: page 2 with limit 50 gives offset 50.
        val offset = (page - 1) * limit
        siteCodeHelper.fetchCommonSettingIfNeeded()
        val siteCode = SiteCodeHelper.getSiteCode()

        val requestFeatures = SizeListV1RequestFeatures(
            sizeListInfo = SizeListV1RequestsizeListInfo(
                params = FashionItemSearchV3RequestItemSearchInfoParams(
                    siteCode = siteCode.split(","),
                    gender = filter.gender?.code,
                    freeWord = filter.freeWord,
                    shopCdList = filter.shopCdList,
                    brandList = filter.brandNameList?.map { "${it.brandName}" },
                    lCategoryId = filter.categoryLCd,
                    mCategoryId = getCategoryMidCode(filter = filter),
                    priceFrom = filter.fixedPriceLower?.toString(),
                    priceTo = filter.fixedPriceUpper?.toString(),
                    discountRateFrom = filter.discountRateLower?.toString(),
                    discountRateTo = filter.discountRateUpper?.toString(),
                    color = filter.colId,
                    sort = filter.sort,
                    sale = filter.sale,
                    inventoryFlg = filter.inventoryFlg,
                    offset = offset,
                    hits = limit,
                    switchDisp = filter.switchDisp,
                    eventType = filter.eventType,
                    couponFlg = filter.couponFlg,
                    sizeTagId = toSizeTagIds(filter.sizeTagList)
                )
            )
        )
        val request = SizeListV1Request(
            features = requestFeatures
        )

        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi.fashionSizeListV1("fashion_android", "OAuth2 $token", "", request)
        }
    }

    /**
     * Asks for common settings but reads no site code afterwards.
     */
    override suspend fun getFavoriteCategoryList(token: String): FashionFavoriteCategoryListResponse {
        siteCodeHelper.fetchCommonSettingIfNeeded()

        // Sends the params with no field set.
        val request = FashionFavoriteCategoryListRequest(
            features = FashionFavoriteCategoryListRequestFeatures(
                favoriteCategoryListInfo = FavoriteCategoryListRequestInfo(
                    params = FavoriteCategoryListRequestInfoParams()
                )
            )
        )

        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi.fashionFavoritecategorylistV1("fashion_android", "OAuth2 $token", "", request)
        }
    }

    /**
     * A null token is sent as "OAuth2 " with nothing after it. A null gender or brandName leaves
     * those params null.
     */
    override suspend fun getBrandList(
        token: String?,
        gender: List<String>?,
        brandName: String?
    ): FashionBrandListResponseV2 {
        siteCodeHelper.fetchCommonSettingIfNeeded()
        val resolvedSiteCode = SiteCodeHelper.getSiteCode()

        // mergeAndSort is always true for shop lists. brandName narrows them by their index.
        val requestFeatures = FashionBrandListRequestV2Features(
            brandListInfo = FashionBrandListRequestV2FeaturesBrandListInfo(
                params = FashionBrandListRequestV2FeaturesBrandListInfoParams(
                    sex = gender,
                    siteCdList = resolvedSiteCode.split(","),
                    index = brandName,
                    mergeAndSort = true
                )
            )
        )
        val request = FashionBrandListRequestV2(
            features = requestFeatures
        )

        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi.fashionShoplistV2("fashion_android", "OAuth2 ${token.orEmpty()}", "", request)
        }
    }

    override suspend fun getMakerList(
        token: String,
        likeKeyword: String?,
        filter: SearchFilter,
        sizeIds: String?
    ): FashionMakerListV3Response {
        siteCodeHelper.fetchCommonSettingIfNeeded()
        val resolvedSiteCode = SiteCodeHelper.getSiteCode()

        // Brand counts follow the current filter, but without brand, discount rate, sort or
        // paging. likeKeyword narrows the result to the brands whose name contains it; the last
        // argument is sent as the product count flag.
        val requestFeatures = FashionMakerListV3RequestFeatures(
            FashionMakerListV3RequestParams(
                FashionMakerListV3RequestParamsInfo(
                    siteCd = resolvedSiteCode.split(","),
                    brandCd = filter.shopCdList,
                    inventoryFlg = filter.inventoryFlg,
                    sex = filter.gender?.code,
                    freeWord = filter.freeWord,
                    categoryLCd = filter.categoryLCd,
                    categoryMCd = getCategoryMidCode(filter = filter),
                    fixedPriceLower = filter.fixedPriceLower?.toString(),
                    fixedPriceUpper = filter.fixedPriceUpper?.toString(),
                    colId = filter.colId,
                    sale = filter.sale,
                    eventType = filter.eventType,
                    couponFlg = filter.couponFlg,
                    makerName = likeKeyword,
                    outputProductCntFlg = sizeIds,
                    sizeTagId = toSizeTagIds(filter.sizeTagList)
                )
            )
        )
        // The request wraps the params in features, like the other list calls, and goes to
        // fashionBrandListV3.
        val request = FashionMakerListV3Request(
            features = requestFeatures
        )

        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi.fashionBrandListV3("fashion_android", "OAuth2 $token", "", request)
        }
    }

    /**
     * token is put into the header through a template, so a null token becomes the text "null"
     * there, rather than an empty string as in getBrandList.
     */
    override suspend fun getCategoryList(
        token: String?,
        sex: String?,
        category1: Boolean?
    ): CategoryListAllResponse1 {
        siteCodeHelper.fetchCommonSettingIfNeeded()
        val resolvedSiteCode = SiteCodeHelper.getSiteCode()
        // If the caller passes null, only large categories are asked for.
        val largeCategoryOnly = category1 ?: true

        val requestFeatures = CategoryListAllV2RequestFeatures(
            categoryListInfo = CategoryListAllV2RequestFeaturesCategoryListInfo(
                params = CategoryListAllV2RequestFeaturesCategoryListInfoParams(
                    siteCd = resolvedSiteCode.split(","),
                    largeCategoryOnly = largeCategoryOnly,
                    gender = sex
                )
            )
        )
        val request = CategoryListAllV2Request(
            features = requestFeatures
        )

        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi.categoryListV2("fashion_android", "OAuth2 $token", "", request)
        }
    }

    /**
     * categoryId is sent in the sex field. A null token is turned into an empty string as in
     * getBrandList.
     */
    override suspend fun getCoordinateCategoryList(token: String?, categoryId: String?): CoodinateCategoryListResponse {
        siteCodeHelper.fetchCommonSettingIfNeeded()
        val siteCode = SiteCodeHelper.getSiteCode()

        val requestFeatures = CoordinateCategoryListV1RequestFeatures(
            coordinateCategoryInfo = CoordinateCategoryListV1RequestFeaturesCoordinateCategoryInfo(
                params = CoordinateCategoryListV1RequestFeaturesCoordinateCategoryInfoParams(
                    siteCd = siteCode.split(","),
                    sex = categoryId
                )
            )
        )
        val request = CoordinateCategoryListV1Request(
            features = requestFeatures
        )

        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi.coordinateCategoryListV1("fashion_android", "OAuth2 ${token.orEmpty()}", "", request)
        }
    }

    /**
     * Registers one shop: shopId is sent as the brandCd of a single-entry list.
     */
    override suspend fun registerCybeZa(
        token: String,
        shopId: String,
        shopCode: String
    ): RegisterCybeZaResponse {
        val request = RegisterCybeZaRequest(
            features = RegisterCybeZaRequestFeatures(
                registerCybeZaInfo = FavshopReqParams(
                    params = FavshopReqParamsParams(
                        brandFavoriteList = listOf(
                            FavshopReqParamsParamsBrandFavoriteList(
                                brandCd = shopId
                            )
                        )
                    )
                )
            )
        )

        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi.fashionAddCybeZa("fashion_android", "OAuth2 $token", "", request)
        }
    }

    /**
     * Sends every code in shopCodes in one request to fashionUpdateFavoriteShops. An empty list is
     * sent as an empty brandCd list.
     */
    override suspend fun unregisterCybeZa(
        token: String,
        shopCodes: List<String>
    ): UnRegisterCybeZaResponse {

        val request = UnRegisterCybeZaRequest(
            features = UnRegisterCybeZaRequestFeatures(
                unregisterCybeZaInfo = FavShopRequestParams(
                    params = FavShopRequestParamsParams(brandCd = shopCodes)
                )
            )
        )

        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi.fashionUpdateFavoriteShops("fashion_android", "OAuth2 $token", "", request)
        }
    }
}
