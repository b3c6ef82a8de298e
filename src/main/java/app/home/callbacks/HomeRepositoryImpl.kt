/*
 * Builds request bodies for the home, item ranking, coordinate, notification, recommendation and
 * item search calls of a fashion backend API client, and runs each network call on Dispatchers.IO.
 * Each call returns either the whole response or one section of its body that is asserted
 * non-null. Dependencies are pulled from the application component when the repository is
 * constructed, while a SiteCodeHelper is created lazily with this repository passed in.
 * getHomeScreen, getItemRanking and searchItems call fetchCommonSettingIfNeeded before reading
 * SiteCodeHelper.getSiteCode. The companion builders shape the shared common block (site code
 * list, sex, include or exclude feature lists) and the ranking parameters.
 */
package app.home.callbacks

import app.constants.ApiFeature
import app.constants.CoordinateFeature
import app.constants.GenderTab
import app.constants.SortOrder
import coordinate.filter.CoordinateFilter
import app.di2.AppComponent2
import app.provider.ProxyPreferences
import app.sitecode.SiteCodeHelper
import app.tracking.CommonHelpers
import com.valvilio.ecma.openapi.fashion.apis.RakutenFashionBFFApi
import com.valvilio.ecma.openapi.fashion.models.CoordinateBrandInfoV1Request
import com.valvilio.ecma.openapi.fashion.models.CoordinateBrandInfoV1Response
import com.valvilio.ecma.openapi.fashion.models.CoordinateListInfoListV1
import com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendV3InfoList
import com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendV3InfoRequest
import com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendV3InfoRequestCommon
import com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendV3InfoRequestCommonParams
import com.valvilio.ecma.openapi.fashion.models.CoordinateScreenV1InfoRequest
import com.valvilio.ecma.openapi.fashion.models.CoordinateScreenV1InfoRequestCommon
import com.valvilio.ecma.openapi.fashion.models.CoordinateScreenV1InfoRequestCommonParams
import com.valvilio.ecma.openapi.fashion.models.CoordinateScreenV1InfoRequestFeatures
import com.valvilio.ecma.openapi.fashion.models.CoordinateScreenV1InfoRequestFeaturesCoordinateListInfo
import com.valvilio.ecma.openapi.fashion.models.CoordinateScreenV1InfoRequestFeaturesCoordinateListInfoParams
import com.valvilio.ecma.openapi.fashion.models.CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendHashTagInfo
import com.valvilio.ecma.openapi.fashion.models.CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendInfo
import com.valvilio.ecma.openapi.fashion.models.CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendInfoParams
import com.valvilio.ecma.openapi.fashion.models.CoordinateScreenV1InfoResponse
import com.valvilio.ecma.openapi.fashion.models.FashionItemRanking3
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchRequestCommon
import com.valvilio.ecma.openapi.fashion.models.FavoriteItemsRequestDataParam1
import com.valvilio.ecma.openapi.fashion.models.FavoriteItemsRequestParams
import com.valvilio.ecma.openapi.fashion.models.HomeScreenRequestFeaturesBrowsingHistoryInfo
import com.valvilio.ecma.openapi.fashion.models.HomeScreenRequestFeaturesBrowsingHistoryInfoParams
import com.valvilio.ecma.openapi.fashion.models.HomeScreenRequestFeaturesMemberPointInfo
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV2RequestFeaturesBannerInfo
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV3RequestFeaturesCategoryListInfo
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV3RequestFeaturesItemRankingInfo
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV3RequestFeaturesItemRankingInfoParams
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV3RequestFeaturesShopLogoInfo
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV3RequestFeaturesShopLogoInfoParams
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV4Request
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV4RequestCommon
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV4RequestCommonParams
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV4RequestFeatures
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV4RequestFeaturesCuratedCategoriesInfo
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV4Response
import com.valvilio.ecma.openapi.fashion.models.NotificationInfoMainResponse
import com.valvilio.ecma.openapi.fashion.models.NotificationInfoRequest
import com.valvilio.ecma.openapi.fashion.models.NotificationInfoRequestFeatures
import com.valvilio.ecma.openapi.fashion.models.NotificationInfoRequestFeaturesNotificationInfo
import com.valvilio.ecma.openapi.fashion.models.NotificationInfoRequestFeaturesNotificationInfoParams
import com.valvilio.ecma.openapi.fashion.models.PrItemSearchRequest
import com.valvilio.ecma.openapi.fashion.models.PrItemSearchRequestFeatures
import com.valvilio.ecma.openapi.fashion.models.PrItemSearchRequestInfo
import com.valvilio.ecma.openapi.fashion.models.PrItemSearchRequestInfoParams
import com.valvilio.ecma.openapi.fashion.models.PrItemSearchResponseInfo
import com.valvilio.ecma.openapi.fashion.models.RequestPointsInfo
import com.valvilio.ecma.openapi.fashion.models.RfItemRecommendInfoV1
import com.valvilio.ecma.openapi.fashion.models.RfItemRecommendV1Request
import com.valvilio.ecma.openapi.fashion.models.RfItemRecommendV1RequestCommon
import com.valvilio.ecma.openapi.fashion.models.RfItemRecommendV1RequestCommonParams
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.CommonSetting
import jp.co.valvilio.fashionAndroid.models.datas.KeywordSearchHistory
import jp.co.valvilio.fashionAndroid.models.datas.OpenBrowser
import jp.co.valvilio.fashionAndroid.models.datas.RppFilter
import jp.co.valvilio.fashionAndroid.services.api.CommonSettingApi
import jp.co.valvilio.fashionAndroid.services.api.OpenBrowserApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every suspend method builds its request on the caller's dispatcher and switches to
 * Dispatchers.IO only for the network call and the unwrapping of its result.
 */
class HomeRepositoryImpl() : FashionApiService {

    /**
     * Created on first read of dataHelper, not at construction, and receives this repository
     * instance.
     */
    private val helperLazy: Lazy<SiteCodeHelper> = lazy { SiteCodeHelper(this) }

    val dataHelper: SiteCodeHelper
        get() = helperLazy.value

    /**
     * Resolved once at construction by casting FashionApp.appComponent to AppComponent2, so a
     * component of another type makes construction throw ClassCastException. Its isProduction and
     * isTestJsonEnabled results pick the point numbers and the test endpoints used below.
     */
    var settingRepository: ProxyPreferences = (FashionApp.appComponent as AppComponent2).httpClientProvider.get()

    /**
     * Read only by getCommonSetting; being a var, it can be reassigned after construction and the
     * method uses whatever value it holds at call time.
     */
    var commonSettingApi: CommonSettingApi = (FashionApp.appComponent as AppComponent2).commonSettingApi.get()

    /**
     * Read only by getOpenBrowser; like commonSettingApi, it is resolved from the same component
     * at construction.
     */
    var openBrowserApi: OpenBrowserApi = (FashionApp.appComponent as AppComponent2).openBrowserApi.get()

    /**
     * Shared client for every backend call here; each call passes the request id "fashion_android"
     * (literally or through SERVICE.REQUEST_ID), the access token prefixed with "OAuth2 ", an
     * empty string and the request body.
     */
    val rakutenFashionBFFApi: RakutenFashionBFFApi = (FashionApp.appComponent as AppComponent2).rakutenFashionBffApi.get()

    /**
     * Sends siteCode, isLoggedIn, flag and a points block to the item recommend endpoint and
     * returns only itemRecommendInfo. The point number depends on the build environment, not on
     * the arguments.
     */
    override suspend fun getRecommendItems(
        accessToken: String,
        siteCode: String,
        isLoggedIn: Boolean,
        flag: Boolean?
    ): RfItemRecommendInfoV1 {
        // isProduction true gives 279405 and false gives 510824; the number is then sent as a
        // string, for example "279405".
        val pointNo = if (settingRepository.isProduction()) {
            279405
        } else {
            510824
        }
        val requestPointsInfo = RequestPointsInfo(pointNo.toString(), "27")
        val param = RfItemRecommendV1RequestCommonParams(siteCode, isLoggedIn, flag, requestPointsInfo)
        val request = RfItemRecommendV1Request(RfItemRecommendV1RequestCommon(params = param))
        // Any exception thrown by the call propagates out of withContext to the caller.
        return withContext(Dispatchers.IO) {
            val response = rakutenFashionBFFApi.fashionItemRecommendV1(
                "fashion_android",
                "OAuth2 $accessToken",
                "",
                request
            )
            // A response with no body or no recommendation info throws NullPointerException.
            response.body?.itemRecommendInfo!!
        }
    }

    /**
     * Requests the full home screen, with feature blocks that depend on login state and gender.
     * The whole response is returned without a non-null assertion, unlike getItemRanking.
     */
    override suspend fun getHomeScreen(accessToken: String, genderTab: GenderTab, isLogin: Boolean): HomeScreenV4Response {
        // Must stay before getSiteCode, so the site code is read only after the common setting
        // fetch has had its chance to run.
        dataHelper.fetchCommonSettingIfNeeded()
        val siteCode = SiteCodeHelper.getSiteCode()
        // Logged-in requests exclude only item search, while logged-out requests exclude more
        // features; buildCommonRequest builds both lists.
        val feature = if (isLogin) ApiFeature.ALL_LOGIN else ApiFeature.ALL_LOGOUT
        val commonRequest = buildCommonRequest(feature, genderTab.gender, siteCode)
        val aiStyleListV1Info = HomeScreenV2RequestFeaturesBannerInfo()
        // Carries the environment's service id, and is null when logged out.
        val browsingHistoryInfo = if (isLogin) getBrowsingHistoryInfo() else null
        val shopLogoInfoParam =
            HomeScreenV3RequestFeaturesShopLogoInfoParams(genderTab.gender)
        val geoLocationPromotion1 =
            HomeScreenV3RequestFeaturesShopLogoInfo(shopLogoInfoParam)
        val categoryListV1Info = HomeScreenV3RequestFeaturesCategoryListInfo()
        val memberPointInfo = if (isLogin) HomeScreenRequestFeaturesMemberPointInfo() else null
        // A null rankingId means no large-category filter: 9 rows sorted by SortOrder.POPULAR.
        val itemRankingInfo = buildRankingRequestInfo(null)
        // A separate instance with the same gender param as geoLocationPromotion1; it is sent as
        // curationPartsInfo.
        val geoLocationPromotion2 =
            HomeScreenV3RequestFeaturesShopLogoInfo(HomeScreenV3RequestFeaturesShopLogoInfoParams(genderTab.gender))
        // Built with no params, unlike the two gender-scoped instances, and sent as
        // brandBannerInfo.
        val searchBrandListInfo = HomeScreenV3RequestFeaturesShopLogoInfo()
        // All three constructor arguments are null.
        val curatedCategoriesInfo = HomeScreenV4RequestFeaturesCuratedCategoriesInfo(null, null, null)
        // Requests up to 1000 favorites on page 1.
        val favoriteItemsParams = FavoriteItemsRequestDataParam1(
            page = 1,
            rows = 1000
        )

        // Locals are assigned to feature slots by name, and their names differ from the slots:
        // aiStyleListV1Info fills bannerInfo and geoLocationPromotion1 fills shopLogoInfo.
        val homeScreenRequest = HomeScreenV4Request(
            common = commonRequest,
            features = HomeScreenV4RequestFeatures(
                categoryListInfo = categoryListV1Info,
                itemRankingInfo = itemRankingInfo,
                browsingHistoryInfo = browsingHistoryInfo,
                bannerInfo = aiStyleListV1Info,
                memberPointInfo = memberPointInfo,
                favoriteItemsInfo = FavoriteItemsRequestParams(params = favoriteItemsParams),
                brandBannerInfo = searchBrandListInfo,
                shopLogoInfo = geoLocationPromotion1,
                curationPartsInfo = geoLocationPromotion2,
                curatedCategoriesInfo = curatedCategoriesInfo
            )
        )

        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi.fashionHomeScreenV4(
                "fashion_android",
                "OAuth2 $accessToken",
                "",
                homeScreenRequest
            )
        }
    }

    /**
     * screenType goes into the common sex param. The coordinate list and hashtag features are
     * always sent, and the recommend feature is sent only when isNeedRecommend is true.
     */
    override suspend fun getCoordinateScreen(
        accessToken: String,
        screenType: Int,
        isNeedRecommend: Boolean,
        coordinateFilter: CoordinateFilter,
        requestRecommendCount: Int?
    ): CoordinateScreenV1InfoResponse {
        val common = CoordinateScreenV1InfoRequestCommon(
            params = CoordinateScreenV1InfoRequestCommonParams(
                sex = screenType
            )
        )

        // Filter conversion is shared with getCoordinateList through buildCoordinateListParams, so
        // both calls send the same page, category, brand, height, color and site code shape.
        val coordinateList = CoordinateScreenV1InfoRequestFeaturesCoordinateListInfo(
            params = buildCoordinateListParams(coordinateFilter)
        )
        val hashTag = CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendHashTagInfo()

        // requestRecommendCount may be null, in which case rows is passed as null.
        val recommend = if (isNeedRecommend) {
            CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendInfo(
                params = CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendInfoParams(
                    rows = requestRecommendCount
                )
            )
        } else {
            null
        }

        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi.fashionCoordinateScreenV1(SERVICE.REQUEST_ID, "OAuth2 $accessToken", "",
                CoordinateScreenV1InfoRequest(
                    common = common,
                    features = CoordinateScreenV1InfoRequestFeatures(
                        coordinateRecommendInfo = recommend,
                        coordinateListInfo = coordinateList,
                        coordinateRecommendHashTagInfo = hashTag
                    )
                )
            )
        }
    }

    /**
     * Uses the single ITEM_RANKING_INFO feature, so only rankingInfo is requested. A response with
     * no body throws NullPointerException.
     */
    override suspend fun getItemRanking(accessToken: String, gender: String, ranking: String): FashionItemRanking3 {
        // Keeps the same fetch-then-read order as getHomeScreen.
        dataHelper.fetchCommonSettingIfNeeded()
        val siteCode = SiteCodeHelper.getSiteCode()
        // ranking becomes the large category code of the ranking params, and gender becomes the
        // common sex.
        val homeScreenRequest = HomeScreenV4Request(
            common = buildCommonRequest(ApiFeature.ITEM_RANKING_INFO, gender, siteCode),
            features = HomeScreenV4RequestFeatures(
                itemRankingInfo = buildRankingRequestInfo(ranking)
            )
        )

        return withContext(Dispatchers.IO) {
            // The non-null assertion also throws when the body is present but itemRankingInfo is
            // null.
            rakutenFashionBFFApi.fashionHomeScreenV4(SERVICE.REQUEST_ID, "OAuth2 $accessToken", "", homeScreenRequest).body?.itemRankingInfo!!
        }
    }

    /**
     * Sends only the browsing history feature, with no site code and no sex; buildCommonRequest
     * turns the null siteCode into an empty siteCd list. No site code is read here, so
     * fetchCommonSettingIfNeeded is not called.
     */
    override suspend fun getHomeScreenDefault(accessToken: String): HomeScreenV4Response {
        val commonRequest = buildCommonRequest(ApiFeature.BROWSING_HISTORY_INFO, null, null)
        // Built regardless of login state, unlike in getHomeScreen.
        val browsingHistoryInfo = getBrowsingHistoryInfo()

        val homeScreenRequest = HomeScreenV4Request(
            common = commonRequest,
            features = HomeScreenV4RequestFeatures(
                browsingHistoryInfo = browsingHistoryInfo
            )
        )

        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi.fashionHomeScreenV4(
                "fashion_android",
                "OAuth2 $accessToken",
                "",
                homeScreenRequest
            )
        }
    }

    /**
     * pageViewId is sent as the sex param. The result is unwrapped to coordinateRecommendInfo, so
     * a missing body or section throws NullPointerException.
     */
    override suspend fun getCoordinateRecommend(accessToken: String, pageViewId: Int): CoordinateRecommendV3InfoList {
        val recommendRequest = CoordinateRecommendV3InfoRequest(
            common = CoordinateRecommendV3InfoRequestCommon(
                params = CoordinateRecommendV3InfoRequestCommonParams(sex = pageViewId)
            )
        )
        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi.fashionCoordinateRecommendV3(SERVICE.REQUEST_ID, "OAuth2 $accessToken", "", recommendRequest).body?.coordinateRecommendInfo!!
        }
    }

    override suspend fun getCoordinateBrandInfo(accessToken: String): CoordinateBrandInfoV1Response {
        // The common block is built with no arguments, and the whole response is returned.
        val coordinateBrandInfoRequest = CoordinateBrandInfoV1Request(FashionItemSearchRequestCommon())
        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi.fashionCoordinateBrandInfoV1(SERVICE.REQUEST_ID, "OAuth2 $accessToken", "", coordinateBrandInfoRequest)
        }
    }

    override suspend fun getCommonSetting(): CommonSetting {
        return withContext(Dispatchers.IO) {
            // The test variant is used only when both checks hold. Outside production,
            // isTestJsonEnabled is never evaluated and the regular setting is fetched. Example:
            // production with test JSON on calls getCommonSettingTest.
            if (settingRepository.isProduction() && settingRepository.isTestJsonEnabled()) {
                commonSettingApi.getCommonSettingTest()
            } else {
                commonSettingApi.getCommonSetting()
            }
        }
    }

    override suspend fun getOpenBrowser(): OpenBrowser {
        return withContext(Dispatchers.IO) {
            // Follows the same two-flag rule as getCommonSetting.
            if (settingRepository.isProduction() && settingRepository.isTestJsonEnabled()) {
                openBrowserApi.getOpenBrowserTest()
            } else {
                openBrowserApi.getOpenBrowser()
            }
        }
    }

    /**
     * The step is sent as sex, and include limits the response to the coordinate list.
     */
    override suspend fun getCoordinateList(accessToken: String, step: Int, filter: CoordinateFilter): CoordinateListInfoListV1 {
        // Unlike getCoordinateScreen, no recommend or hashtag feature is built.
        val coordinateListRequest = CoordinateScreenV1InfoRequest(
            common = CoordinateScreenV1InfoRequestCommon(
                params = CoordinateScreenV1InfoRequestCommonParams(
                    sex = step
                ),
                include = listOf(CoordinateFeature.COORDINATE_LIST.feature)
            ),
            features = CoordinateScreenV1InfoRequestFeatures(
                coordinateListInfo = CoordinateScreenV1InfoRequestFeaturesCoordinateListInfo(
                    params = buildCoordinateListParams(filter)
                )
            )
        )
        return withContext(Dispatchers.IO) {
            // A missing body or a null coordinateListInfo throws NullPointerException.
            rakutenFashionBFFApi.fashionCoordinateScreenV1(
                "fashion_android",
                "OAuth2 $accessToken",
                "",
                coordinateListRequest
            ).body?.coordinateListInfo!!
        }
    }

    override suspend fun getNotificationInfo(accessToken: String, pageId: Int): NotificationInfoMainResponse {
        // pageId is sent as locId. This request has no common block, and the whole response is
        // returned.
        val request = NotificationInfoRequest(
            features = NotificationInfoRequestFeatures(
                notificationInfo = NotificationInfoRequestFeaturesNotificationInfo(
                    params = NotificationInfoRequestFeaturesNotificationInfoParams(
                        locId = pageId
                    )
                )
            )
        )
        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi.fashionNotification(
                "fashion_android",
                "OAuth2 $accessToken",
                "",
                request
            )
        }
    }

    override suspend fun searchItems(
        accessToken: String,
        genderStr: String,
        word: KeywordSearchHistory,
        urlFilter: RppFilter
    ): PrItemSearchResponseInfo {
        // Must stay before getSiteCode, as in getHomeScreen.
        dataHelper.fetchCommonSettingIfNeeded()
        val siteCode = SiteCodeHelper.getSiteCode()
        val keyword = word.keyword
        // The history entry's gender code wins; genderStr is used only when word.gender or its
        // code is null. Example: a history entry saved with no gender sends genderStr.
        val gender = word.gender?.code ?: genderStr

        // siteCd is a one-element list, so a comma-separated site code is sent as one string, not
        // split as in buildCoordinateListParams. Both category codes are null when word.category
        // is null, and rppRows is fixed at 30.
        val request = PrItemSearchRequest(
            features = PrItemSearchRequestFeatures(
                prItemSearchInfo = PrItemSearchRequestInfo(
                    params = PrItemSearchRequestInfoParams(
                        siteCd = listOf(siteCode),
                        sex = gender,
                        freeWord = keyword,
                        categoryLCd = word.category?.categoryLCd,
                        categoryMCd = word.category?.categoryMCd,
                        locationId = urlFilter.locationId,
                        reportingId = urlFilter.reportingId,
                        rp = urlFilter.rp,
                        rppRows = 30
                    )
                )
            )
        )

        return withContext(Dispatchers.IO) {
            // A missing body or a null prItemSearchInfo throws NullPointerException.
            rakutenFashionBFFApi.fashionPritemsearchV1(
                "fashion_android",
                "OAuth2 $accessToken",
                "",
                request
            ).body?.prItemSearchInfo!!
        }
    }

    // Helper methods
    fun getBrowsingHistoryInfo(): HomeScreenRequestFeaturesBrowsingHistoryInfo {
        // The same pair as in getRecommendItems; keep both in step.
        val pointNo = if (settingRepository.isProduction()) {
            279405
        } else {
            510824
        }
        // The point number is sent here as an Int serviceId, whereas getRecommendItems sends it as
        // a string inside RequestPointsInfo.
        return HomeScreenRequestFeaturesBrowsingHistoryInfo(
            params = HomeScreenRequestFeaturesBrowsingHistoryInfoParams(
                serviceId = pointNo
            )
        )
    }

    /**
     * Converts a CoordinateFilter into list params. It reads the site code without calling
     * fetchCommonSettingIfNeeded, and it is used by both getCoordinateScreen and
     * getCoordinateList.
     */
    fun buildCoordinateListParams(coordinateFilter: CoordinateFilter): CoordinateScreenV1InfoRequestFeaturesCoordinateListInfoParams {
        // The API expects site code "1" where the settings hold "01"
        val siteCode = SiteCodeHelper.getSiteCode().split(",").map {
            // Example: "01,05" splits into ["01", "05"] and maps to ["1", "05"]; any other code
            // passes through unchanged.
            when (it) {
                "01" -> "1"
                else -> it
            }
        }
        val sort = coordinateFilter.sort
        // A null category gives null, and no large code gives null even when a middle code exists.
        // No middle code, or equal codes, sends the large code alone. Otherwise the large code,
        // "-" and the middle code go to CommonHelpers.concatThreeStrings. Example: large "A" with
        // middle "A" sends "A".
        val category = coordinateFilter.category?.let {
            when {
                it.categoryLCd == null -> null
                it.categoryMCd == null -> it.categoryLCd
                it.categoryLCd == it.categoryMCd -> it.categoryLCd
                else -> CommonHelpers.concatThreeStrings(
                    it.categoryLCd,
                    "-",
                    it.categoryMCd
                )
            }
        }
        // Brands with a null name are dropped, and a null brand list stays null rather than
        // becoming empty.
        val brand = coordinateFilter.brandList?.mapNotNull { it.brandName }
        // Each element of the height pair becomes a string, and a null pair or null element
        // becomes an empty string. Example: (150, 170) gives "150" here and "170" in weight, which
        // is sent as heightUpper.
        val height = "${coordinateFilter.height?.first ?: ""}"
        val weight = "${coordinateFilter.height?.second ?: ""}"

        // cnt is fixed at 30 per page; page, sort and colorIds pass through unchanged.
        return CoordinateScreenV1InfoRequestFeaturesCoordinateListInfoParams(
            page = coordinateFilter.page,
            categoryCd = category,
            cnt = 30,
            makerName = brand,
            heightLower = height,
            heightUpper = weight,
            sort = sort,
            colId = coordinateFilter.colorIds,
            siteCd = siteCode
        )
    }

    /**
     * These builders use no instance state, so they can be called without a repository instance.
     */
    companion object {
        /**
         * rows 9 and the popular sort are fixed; only the large category code varies, and null
         * means unfiltered.
         */
        fun buildRankingRequestInfo(rankingId: String?): HomeScreenV3RequestFeaturesItemRankingInfo {
            return HomeScreenV3RequestFeaturesItemRankingInfo(
                params = HomeScreenV3RequestFeaturesItemRankingInfoParams(
                    rows = 9,
                    sort = SortOrder.POPULAR.sort,
                    categoryLCd = rankingId
                )
            )
        }

        fun buildCommonRequest(feature: ApiFeature, gender: String?, siteCode: String?): HomeScreenV4RequestCommon {
            // A null siteCode gives an empty mutable list rather than null. Otherwise the code is
            // wrapped as one entry, for example "01" becomes ["01"], with no "01" to "1" mapping
            // as in buildCoordinateListParams.
            val siteCodeList = siteCode?.let { listOf(it) } ?: mutableListOf()
            val param = HomeScreenV4RequestCommonParams(
                siteCd = siteCodeList,
                sex = gender
            )

            // Only ALL_LOGOUT and ALL_LOGIN fill exclude. Every other feature goes into
            // include as a single entry. The logged-out list names browsing history and member
            // points, which getHomeScreen leaves null when logged out.
            return when (feature) {
                ApiFeature.ALL_LOGOUT -> HomeScreenV4RequestCommon(
                    params = param,
                    exclude = listOf(
                        ApiFeature.BROWSING_HISTORY_INFO.feature,
                        ApiFeature.MEMBER_POINT_INFO.feature,
                        ApiFeature.ITEM_RECOMMEND_INFO.feature,
                        ApiFeature.ITEM_SEARCH_INFO.feature
                    )
                )
                ApiFeature.ALL_LOGIN -> HomeScreenV4RequestCommon(
                    params = param,
                    exclude = listOf(ApiFeature.ITEM_SEARCH_INFO.feature)
                )
                else -> HomeScreenV4RequestCommon(
                    params = param,
                    include = listOf(feature.feature)
                )
            }
        }
    }

    /**
     * Holds the request id passed as the first API argument by some calls; the other calls pass
     * the same string literally.
     */
    object SERVICE {
        const val REQUEST_ID = "fashion_android"
    }

}
