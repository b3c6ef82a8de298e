/*
 * Declares the remote HTTP interface for the fashion backend as a Retrofit service, so callers can
 * invoke plain suspend functions instead of building requests by hand. Every function is a POST to
 * a relative path of the form resource/get-or-add-or-update/version. Retrofit resolves that path
 * against the base URL set on its builder. It serializes the request model as the body with
 * whatever converter that builder installs, and decodes the reply into the declared response type.
 * Each call carries the same three headers: X-ClientId, Authorization and X-TraceId. Calls share
 * no client-side state and need no particular order.
 */
package com.valvilio.ecma.openapi.fashion.apis

import com.valvilio.ecma.openapi.fashion.models.BasketWrapperRequest
import com.valvilio.ecma.openapi.fashion.models.BasketWrapperResponse
import com.valvilio.ecma.openapi.fashion.models.CategoryListAllRequest
import com.valvilio.ecma.openapi.fashion.models.CategoryListAllResponse
import com.valvilio.ecma.openapi.fashion.models.CategoryListAllResponse1
import com.valvilio.ecma.openapi.fashion.models.CategoryListAllV2Request
import com.valvilio.ecma.openapi.fashion.models.CoodinateCategoryListResponse
import com.valvilio.ecma.openapi.fashion.models.CoordinateBrandInfoV1Request
import com.valvilio.ecma.openapi.fashion.models.CoordinateBrandInfoV1Response
import com.valvilio.ecma.openapi.fashion.models.CoordinateCategoryListV1Request
import com.valvilio.ecma.openapi.fashion.models.CoordinateListInfoRequest
import com.valvilio.ecma.openapi.fashion.models.CoordinateListInfoResponse
import com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendInfoRequest
import com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendInfoResponse
import com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendV2InfoRequest
import com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendV2InfoResponse
import com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendV3InfoRequest
import com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendV3InfoResponse
import com.valvilio.ecma.openapi.fashion.models.CoordinateScreenV1InfoRequest
import com.valvilio.ecma.openapi.fashion.models.CoordinateScreenV1InfoResponse
import com.valvilio.ecma.openapi.fashion.models.FashionBrandListRequest
import com.valvilio.ecma.openapi.fashion.models.FashionBrandListRequestV2
import com.valvilio.ecma.openapi.fashion.models.FashionBrandListResponse
import com.valvilio.ecma.openapi.fashion.models.FashionBrandListResponseV2
import com.valvilio.ecma.openapi.fashion.models.FashionFavoriteCategoryListRequest
import com.valvilio.ecma.openapi.fashion.models.FashionFavoriteCategoryListResponse
import com.valvilio.ecma.openapi.fashion.models.FashionItemListRequest
import com.valvilio.ecma.openapi.fashion.models.FashionItemListResponse
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchRequest
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchResponse
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV2Request
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV2Response
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV3Request
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV3Response
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV4Request
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV4Response
import com.valvilio.ecma.openapi.fashion.models.FashionMakerListRequest
import com.valvilio.ecma.openapi.fashion.models.FashionMakerListResponse
import com.valvilio.ecma.openapi.fashion.models.FashionMakerListV2Request
import com.valvilio.ecma.openapi.fashion.models.FashionMakerListV2Response
import com.valvilio.ecma.openapi.fashion.models.FashionMakerListV3Request
import com.valvilio.ecma.openapi.fashion.models.FashionMakerListV3Response
import com.valvilio.ecma.openapi.fashion.models.FashionShopNewsRequest
import com.valvilio.ecma.openapi.fashion.models.FashionShopNewsResponse
import com.valvilio.ecma.openapi.fashion.models.FashionShopNewsResponse1
import com.valvilio.ecma.openapi.fashion.models.FashionShopNewsResponse2
import com.valvilio.ecma.openapi.fashion.models.FashionShopNewsv2Request
import com.valvilio.ecma.openapi.fashion.models.FashionShopNewsv3Request
import com.valvilio.ecma.openapi.fashion.models.FavoriteItemScreenRequestV1
import com.valvilio.ecma.openapi.fashion.models.FavoriteItemScreenResponseV1
import com.valvilio.ecma.openapi.fashion.models.FavoriteItemsRequestV1
import com.valvilio.ecma.openapi.fashion.models.FavoriteItemsResponseV1
import com.valvilio.ecma.openapi.fashion.models.CybeZaInfoRequest
import com.valvilio.ecma.openapi.fashion.models.CybeZaResponse
import com.valvilio.ecma.openapi.fashion.models.CybeZaScreenInfoRequest
import com.valvilio.ecma.openapi.fashion.models.CybeZaScreenResponse
import com.valvilio.ecma.openapi.fashion.models.HomeScreenRequest
import com.valvilio.ecma.openapi.fashion.models.HomeScreenResponse
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV2Request
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV2Response
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV3Request
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV3Response
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV4Request
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV4Response
import com.valvilio.ecma.openapi.fashion.models.ItemDetailsRequest
import com.valvilio.ecma.openapi.fashion.models.ItemDetailsResponse
import com.valvilio.ecma.openapi.fashion.models.MemberPointAPI200Response
import com.valvilio.ecma.openapi.fashion.models.MemberPointAPIRequest
import com.valvilio.ecma.openapi.fashion.models.MyPageInfoRequest
import com.valvilio.ecma.openapi.fashion.models.MyPageInfoResponse
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenInfoRequest
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenInfoResponse
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenLoggedOutInfoRequest
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenLoggedOutInfoRes
import com.valvilio.ecma.openapi.fashion.models.NotificationInfoMainResponse
import com.valvilio.ecma.openapi.fashion.models.NotificationInfoRequest
import com.valvilio.ecma.openapi.fashion.models.PrItemSearchRequest
import com.valvilio.ecma.openapi.fashion.models.PrItemSearchResponse
import com.valvilio.ecma.openapi.fashion.models.RegisterFavoriteItemRequest
import com.valvilio.ecma.openapi.fashion.models.RegisterFavoriteItemResponse
import com.valvilio.ecma.openapi.fashion.models.RegisterCybeZaRequest
import com.valvilio.ecma.openapi.fashion.models.RegisterCybeZaResponse
import com.valvilio.ecma.openapi.fashion.models.RfItemRecommendV1Request
import com.valvilio.ecma.openapi.fashion.models.RfItemRecommendV1Response
import com.valvilio.ecma.openapi.fashion.models.SizeListV1Request
import com.valvilio.ecma.openapi.fashion.models.SizeListV1Response
import com.valvilio.ecma.openapi.fashion.models.UnRegisterFavoriteItemRequest
import com.valvilio.ecma.openapi.fashion.models.UnRegisterFavoriteItemResponse
import com.valvilio.ecma.openapi.fashion.models.UnRegisterCybeZaRequest
import com.valvilio.ecma.openapi.fashion.models.UnRegisterCybeZaResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit's create() turns this interface into a proxy that implements every function. Because
 * the functions are suspend and return the decoded body directly, they must be called from a
 * coroutine. A non-2xx reply is thrown as an HttpException rather than returned. Versioned paths
 * such as homeScreen v1 to v4 and itemSearch v1 to v4 each pair with their own request and
 * response classes. Changing the version a caller uses therefore changes the types it must build
 * and read. The add and update paths under favoriteItems and favoriteShop take register and
 * unregister models, so they alter data that the matching get calls return.
 */
interface RakutenFashionBFFApi {
    /**
     * Get category List
     *
     * @return [CategoryListAllResponse]
     */
    @POST("categoryListAll/get/v1")
    suspend fun categoryList(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body categoryListAllRequest: CategoryListAllRequest?): CategoryListAllResponse

    /**
     * Get category List
     *
     * @return [CategoryListAllResponse1]
     */
    @POST("categoryListAll/get/v2")
    suspend fun categoryListV2(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body categoryListAllV2Request: CategoryListAllV2Request?): CategoryListAllResponse1

    /**
     * Get coordinateCategory List
     *
     * @return [CoodinateCategoryListResponse]
     */
    @POST("coordinateCategoryList/get/v1")
    suspend fun coordinateCategoryListV1(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body coordinateCategoryListV1Request: CoordinateCategoryListV1Request?): CoodinateCategoryListResponse

    /**
     * Add Favorite Items
     *
     * @return [RegisterFavoriteItemResponse]
     */
    @POST("favoriteItems/add/v1")
    suspend fun fashionAddFavoriteItem(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body registerFavoriteItemRequest: RegisterFavoriteItemRequest?): RegisterFavoriteItemResponse

    /**
     * Set Favorite Shop
     *
     * @return [RegisterCybeZaResponse]
     */
    @POST("favoriteShop/add/v1")
    suspend fun fashionAddCybeZa(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body registerCybeZaRequest: RegisterCybeZaRequest?): RegisterCybeZaResponse

    /**
     * Basket wrapper
     *
     * @return [BasketWrapperResponse]
     */
    @POST("basketWrapper/add/v1")
    suspend fun fashionBasketWrapper(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body basketWrapperRequest: BasketWrapperRequest?): BasketWrapperResponse

    /**
     * API to get favorite shops for specific user
     *
     * @return [CybeZaResponse]
     */
    @POST("favoriteShop/get/v1")
    suspend fun fashionBrandFavorite(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body cybeZaInfoRequest: CybeZaInfoRequest?): CybeZaResponse

    /**
     * API to get favorite shops for specific user
     *
     * @return [CybeZaScreenResponse]
     */
    @POST("favoriteShopScreen/get/v1")
    suspend fun fashionBrandCybeZaScreen(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body cybeZaScreenInfoRequest: CybeZaScreenInfoRequest?): CybeZaScreenResponse

    /**
     * Fetch brand list
     *
     * @return [FashionMakerListResponse]
     */
    @POST("brandList/get/v1")
    suspend fun fashionBrandList(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body fashionMakerListRequest: FashionMakerListRequest?): FashionMakerListResponse

    /**
     * Fetch Brand List
     *
     * @return [FashionMakerListV2Response]
     */
    @POST("brandList/get/v2")
    suspend fun fashionBrandListV2(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body fashionMakerListV2Request: FashionMakerListV2Request?): FashionMakerListV2Response

    /**
     * Fetch Brand List
     *
     * @return [FashionMakerListV3Response]
     */
    @POST("brandList/get/v3")
    suspend fun fashionBrandListV3(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body fashionMakerListV3Request: FashionMakerListV3Request?): FashionMakerListV3Response

    /**
     * Fetch Coordinate Brand Info
     *
     * @return [CoordinateBrandInfoV1Response]
     */
    @POST("coordinateBrandList/get/v1")
    suspend fun fashionCoordinateBrandInfoV1(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body coordinateBrandInfoV1Request: CoordinateBrandInfoV1Request?): CoordinateBrandInfoV1Response

    /**
     * Retrieve a list of recommended coordinates
     *
     * @return [CoordinateRecommendInfoResponse]
     */
    @POST("coordinateRecommend/get/v1")
    suspend fun fashionCoordinateRecommend(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body coordinateRecommendInfoRequest: CoordinateRecommendInfoRequest?): CoordinateRecommendInfoResponse

    /**
     * Get Json response containing all the coordinate recommended info
     *
     * @return [CoordinateRecommendV2InfoResponse]
     */
    @POST("coordinateRecommend/get/v2")
    suspend fun fashionCoordinateRecommendV2(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body coordinateRecommendV2InfoRequest: CoordinateRecommendV2InfoRequest?): CoordinateRecommendV2InfoResponse

    /**
     * Get Json response containing all the coordinate recommended info
     *
     * @return [CoordinateRecommendV3InfoResponse]
     */
    @POST("coordinateRecommend/get/v3")
    suspend fun fashionCoordinateRecommendV3(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body coordinateRecommendV3InfoRequest: CoordinateRecommendV3InfoRequest?): CoordinateRecommendV3InfoResponse

    /**
     * Get Json response containing coordinate detail information
     *
     * @return [CoordinateScreenV1InfoResponse]
     */
    @POST("coordinateScreen/get/v1")
    suspend fun fashionCoordinateScreenV1(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body coordinateScreenV1InfoRequest: CoordinateScreenV1InfoRequest?): CoordinateScreenV1InfoResponse

    /**
     * Fetch favourite screen for user
     *
     * @return [FavoriteItemScreenResponseV1]
     */
    @POST("favoriteItemScreen/get/v1")
    suspend fun fashionFavoriteItemScreen(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body favoriteItemScreenRequestV1: FavoriteItemScreenRequestV1?): FavoriteItemScreenResponseV1

    /**
     * Fetch favourite items for user
     *
     * @return [FavoriteItemsResponseV1]
     */
    @POST("favoriteItems/get/v1")
    suspend fun fashionFavoriteItems(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body favoriteItemsRequestV1: FavoriteItemsRequestV1?): FavoriteItemsResponseV1

    /**
     * Fetch favorite category list
     *
     * @return [FashionFavoriteCategoryListResponse]
     */
    @POST("favoriteCategoryList/get/v1")
    suspend fun fashionFavoritecategorylistV1(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body fashionFavoriteCategoryListRequest: FashionFavoriteCategoryListRequest?): FashionFavoriteCategoryListResponse

    /**
     * Fetch homescreen info
     *
     * @return [HomeScreenResponse]
     */
    @POST("homeScreen/get/v1")
    suspend fun fashionHomeScreen(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body homeScreenRequest: HomeScreenRequest?): HomeScreenResponse

    /**
     * Fetch homescreen info
     *
     * @return [HomeScreenV2Response]
     */
    @POST("homeScreen/get/v2")
    suspend fun fashionHomeScreenV2(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body homeScreenV2Request: HomeScreenV2Request?): HomeScreenV2Response

    /**
     * Fetch homescreen info
     *
     * @return [HomeScreenV3Response]
     */
    @POST("homeScreen/get/v3")
    suspend fun fashionHomeScreenV3(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body homeScreenV3Request: HomeScreenV3Request?): HomeScreenV3Response

    /**
     * Fetch homescreen info
     *
     * @return [HomeScreenV4Response]
     */
    @POST("homeScreen/get/v4")
    suspend fun fashionHomeScreenV4(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body homeScreenV4Request: HomeScreenV4Request?): HomeScreenV4Response

    /**
     * Fetch item detail
     *
     * @return [ItemDetailsResponse]
     */
    @POST("itemDetails/get/v1")
    suspend fun fashionItemDetails(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body itemDetailsRequest: ItemDetailsRequest?): ItemDetailsResponse

    /**
     * Fetch item recommend info
     *
     * @return [RfItemRecommendV1Response]
     */
    @POST("itemRecommend/get/v1")
    suspend fun fashionItemRecommendV1(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body rfItemRecommendV1Request: RfItemRecommendV1Request?): RfItemRecommendV1Response

    /**
     * Fetch Item Search info
     *
     * @return [FashionItemSearchResponse]
     */
    @POST("itemSearch/get/v1")
    suspend fun fashionItemSearch(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body fashionItemSearchRequest: FashionItemSearchRequest?): FashionItemSearchResponse

    /**
     * Fetch Item Search info
     *
     * @return [FashionItemSearchV2Response]
     */
    @POST("itemSearch/get/v2")
    suspend fun fashionItemSearchV2(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body fashionItemSearchV2Request: FashionItemSearchV2Request?): FashionItemSearchV2Response

    /**
     * Fetch Item Search info
     *
     * @return [FashionItemSearchV3Response]
     */
    @POST("itemSearch/get/v3")
    suspend fun fashionItemSearchV3(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body fashionItemSearchV3Request: FashionItemSearchV3Request?): FashionItemSearchV3Response

    /**
     * Fetch Item Search info
     *
     * @return [FashionItemSearchV4Response]
     */
    @POST("itemSearch/get/v4")
    suspend fun fashionItemSearchV4(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body fashionItemSearchV4Request: FashionItemSearchV4Request?): FashionItemSearchV4Response

    /**
     * Fetch member point info
     *
     * @return [MemberPointAPI200Response]
     */
    @POST("memberPointInfo/get/v1")
    suspend fun fashionMemberPointInfo(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body memberPointAPIRequest: MemberPointAPIRequest?): MemberPointAPI200Response

    /**
     * Fetch user details
     *
     * @return [MyPageInfoResponse]
     */
    @POST("myPageInfo/get/v1")
    suspend fun fashionMyPageInfo(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body myPageInfoRequest: MyPageInfoRequest?): MyPageInfoResponse

    /**
     * Fetch user details
     *
     * @return [MyPageScreenInfoResponse]
     */
    @POST("myPageScreen/get/v1")
    suspend fun fashionMyPageScreen(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body myPageScreenInfoRequest: MyPageScreenInfoRequest?): MyPageScreenInfoResponse

    /**
     * Fetch user details for logged out user
     *
     * @return [MyPageScreenLoggedOutInfoRes]
     */
    @POST("myPageScreenLoggedOut/get/v1")
    suspend fun fashionMyPageScreenLoggedOut(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body myPageScreenLoggedOutInfoRequest: MyPageScreenLoggedOutInfoRequest?): MyPageScreenLoggedOutInfoRes

    /**
     * Fetch user notification info
     *
     * @return [NotificationInfoMainResponse]
     */
    @POST("notification/get/v1")
    suspend fun fashionNotification(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body notificationInfoRequest: NotificationInfoRequest?): NotificationInfoMainResponse

    /**
     * Fetch Pritem Search info
     *
     * @return [PrItemSearchResponse]
     */
    @POST("prItemSearch/get/v1")
    suspend fun fashionPritemsearchV1(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body prItemSearchRequest: PrItemSearchRequest?): PrItemSearchResponse

    /**
     * Fetch coordinate details
     *
     * @return [CoordinateListInfoResponse]
     */
    @POST("coordinateListInfo/get/v1")
    suspend fun fashionRfCoordinateListInfo(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body coordinateListInfoRequest: CoordinateListInfoRequest?): CoordinateListInfoResponse

    /**
     * Fetch Brand List
     *
     * @return [FashionBrandListResponse]
     */
    @POST("shopList/get/v1")
    suspend fun fashionShoplist(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body fashionBrandListRequest: FashionBrandListRequest?): FashionBrandListResponse

    /**
     * Fetch Brand List
     *
     * @return [FashionBrandListResponseV2]
     */
    @POST("shopList/get/v2")
    suspend fun fashionShoplistV2(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body fashionBrandListRequestV2: FashionBrandListRequestV2?): FashionBrandListResponseV2

    /**
     * Fetch size list
     *
     * @return [SizeListV1Response]
     */
    @POST("sizeList/get/v1")
    suspend fun fashionSizeListV1(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body sizeListV1Request: SizeListV1Request?): SizeListV1Response

    /**
     * Fetch skudetail info for items
     *
     * @return [FashionItemListResponse]
     */
    @POST("skuDetails/get/v1")
    suspend fun fashionSkudetails(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body fashionItemListRequest: FashionItemListRequest?): FashionItemListResponse

    /**
     * Remove items from Favorites
     *
     * @return [UnRegisterFavoriteItemResponse]
     */
    @POST("favoriteItems/update/v1")
    suspend fun fashionUpdateFavoriteItems(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body unRegisterFavoriteItemRequest: UnRegisterFavoriteItemRequest?): UnRegisterFavoriteItemResponse

    /**
     * Remove shops from Favorites
     *
     * @return [UnRegisterCybeZaResponse]
     */
    @POST("favoriteShop/update/v1")
    suspend fun fashionUpdateFavoriteShops(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body unRegisterCybeZaRequest: UnRegisterCybeZaRequest?): UnRegisterCybeZaResponse

    /**
     * Get Shop news
     *
     * @return [FashionShopNewsResponse]
     */
    @POST("shopNews/get/v1")
    suspend fun postShopNewsV1(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body fashionShopNewsRequest: FashionShopNewsRequest?): FashionShopNewsResponse

    /**
     * Get Shop news
     *
     * @return [FashionShopNewsResponse1]
     */
    @POST("shopNews/get/v2")
    suspend fun postShopNewsV2(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body fashionShopNewsv2Request: FashionShopNewsv2Request?): FashionShopNewsResponse1

    /**
     * Get Shop news
     *
     * @return [FashionShopNewsResponse2]
     */
    @POST("shopNews/get/v3")
    suspend fun postShopNewsV3(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String, @Body fashionShopNewsv3Request: FashionShopNewsv3Request?): FashionShopNewsResponse2

}
