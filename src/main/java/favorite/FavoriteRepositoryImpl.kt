/*
 * Implements FavoriteItemsApi by turning each call's arguments into nested request objects and
 * sending them through the injected API client. Every method builds its request from the innermost
 * parameters outward through the info and feature wrappers to the top-level request. It then
 * switches to Dispatchers.IO for the network call and returns whatever the client returns. All
 * calls send the client id "fashion_android", the token prefixed with "OAuth2 " and an empty
 * string as the third header value. Both item-list methods turn filter chips into "1" or null
 * flags, and register and unregister share the FavItmReqParams request shape.
 */
package favorite

import app.search.chip.ChipType
import com.valvilio.ecma.openapi.fashion.apis.RakutenFashionBFFApi
import com.valvilio.ecma.openapi.fashion.models.FavItmReqParams
import com.valvilio.ecma.openapi.fashion.models.FavItmReqParamsParams
import com.valvilio.ecma.openapi.fashion.models.FavItmReqParamsParamsFavoriteList
import com.valvilio.ecma.openapi.fashion.models.FavoriteItemRequestInfo
import com.valvilio.ecma.openapi.fashion.models.FavoriteItemScreenRequestFeaturesV1
import com.valvilio.ecma.openapi.fashion.models.FavoriteItemScreenRequestV1
import com.valvilio.ecma.openapi.fashion.models.FavoriteItemsRequestDataParam
import com.valvilio.ecma.openapi.fashion.models.FavoriteItemsRequestDataParam1
import com.valvilio.ecma.openapi.fashion.models.FavoriteItemsRequestFeaturesV1
import com.valvilio.ecma.openapi.fashion.models.FavoriteItemsRequestParams
import com.valvilio.ecma.openapi.fashion.models.FavoriteItemsRequestV1
import com.valvilio.ecma.openapi.fashion.models.FavoriteItemsResponseV1
import com.valvilio.ecma.openapi.fashion.models.CybeZaInfoRequest
import com.valvilio.ecma.openapi.fashion.models.CybeZaInfoRequestFeatures
import com.valvilio.ecma.openapi.fashion.models.CybeZaInfoRequestFeaturesCybeZaInfo
import com.valvilio.ecma.openapi.fashion.models.CybeZaInfoRequestFeaturesCybeZaInfoParams
import com.valvilio.ecma.openapi.fashion.models.CybeZaResponse
import com.valvilio.ecma.openapi.fashion.models.CybeZaScreenInfoFeature
import com.valvilio.ecma.openapi.fashion.models.CybeZaScreenInfoFeatureParams
import com.valvilio.ecma.openapi.fashion.models.CybeZaScreenInfoParams
import com.valvilio.ecma.openapi.fashion.models.CybeZaScreenInfoRequest
import com.valvilio.ecma.openapi.fashion.models.ItemDetailsRequest
import com.valvilio.ecma.openapi.fashion.models.ItemDetailsRequestFeatures
import com.valvilio.ecma.openapi.fashion.models.ItemDetailsRequestitemDetailsInfo
import com.valvilio.ecma.openapi.fashion.models.ItemDetailsRequestitemDetailsInfoParams
import com.valvilio.ecma.openapi.fashion.models.ItemDetailsResponse
import com.valvilio.ecma.openapi.fashion.models.RegisterFavoriteItemRequest
import com.valvilio.ecma.openapi.fashion.models.RegisterFavoriteItemRequestFeatures
import com.valvilio.ecma.openapi.fashion.models.RegisterFavoriteItemResponse
import com.valvilio.ecma.openapi.fashion.models.UnRegisterFavoriteItemRequest
import com.valvilio.ecma.openapi.fashion.models.UnRegisterFavoriteItemRequestFeatures
import com.valvilio.ecma.openapi.fashion.models.UnRegisterFavoriteItemResponse
import jp.co.valvilio.fashionAndroid.models.datas.FavoriteItemFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Has no state of its own besides the client reference, and every method builds a fresh request,
 * so concurrent calls share nothing but that reference.
 */
class FavoriteRepositoryImpl : FavoriteItemsApi {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and nothing
     * in this class assigns it, so whoever creates the repository must set it before the first
     * call.
     */
    lateinit var rakutenFashionBFFApi: RakutenFashionBFFApi

    /**
     * Sends the favorite item screen request with the chip and category filters applied and
     * returns the client's result untyped as Any. With a null filter every flag and category code
     * is null, so only the fixed values are sent.
     */
    override suspend fun fetchFavoriteItems(
        token: String,
        filter: FavoriteItemFilter?
    ): Any {

        // Each enabled filter chip is sent as the flag "1"
        val saleFlag = if (filter?.favoriteFilterToggleChips?.get(ChipType.Sale) == true) "1" else null
        // A chip counts as on only when its map entry is exactly true; a missing entry, a null map
        // or false all give null. For chips {Sale=true, Coupon=false}, saleFlag is "1" and
        // couponFlag is null.
        val couponFlag = if (filter?.favoriteFilterToggleChips?.get(ChipType.Coupon) == true) "1" else null
        val superDealFlag = if (filter?.favoriteFilterToggleChips?.get(ChipType.SuperDeal) == true) "1" else null
        // The OutOfStockFilter chip is the one that sets the in-stock-only flag.
        val inStockOnlyFlag = if (filter?.favoriteFilterToggleChips?.get(ChipType.OutOfStockFilter) == true) "1" else null

        // Category codes are forwarded as they are and are null when the filter or its category is
        // null.
        val categoryLCd = filter?.category?.categoryLCd
        val categoryMCd = filter?.category?.categoryMCd

        // Arguments are positional, so their order must match the constructor's parameter order.
        // The first four values are the same on every call, and the flags follow in the order
        // in-stock, sale, super deal, coupon, which is not the order they were computed in.
        val requestObj = FavoriteItemsRequestDataParam(
            1,
            1000,
            30,
            "1",
            inStockOnlyFlag,
            saleFlag,
            superDealFlag,
            couponFlag,
            categoryLCd,
            categoryMCd
        )
        val favoriteItemRequestInfo = FavoriteItemRequestInfo(requestObj)
        val favoriteItemScreenRequestFeaturesV1 =
            FavoriteItemScreenRequestFeaturesV1(favoriteItemRequestInfo)
        val favoriteItemScreenRequestV1 =
            FavoriteItemScreenRequestV1(features = favoriteItemScreenRequestFeaturesV1)

        // Runs the client call on the IO dispatcher so a caller on the main thread is not blocked;
        // any exception the client throws propagates out of this suspend function.
        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi.fashionFavoriteItemScreen(
                "fashion_android",
                "OAuth2 $token", "",
                favoriteItemScreenRequestV1
            )
        }
    }

    /**
     * Requests one page of the CybeZa screen. offset and limit go unchanged into
     * CybeZaScreenInfoParams after the fixed first argument "1", nulls included, and the result is
     * returned as Any.
     */
    override suspend fun fetchFavoriteShopsPage(token: String, offset: Int?, limit: Int?): Any {
        val cybeZaScreenInfoParams = CybeZaScreenInfoParams("1",offset,limit)
        val cybeZaInfo = CybeZaScreenInfoFeatureParams(cybeZaScreenInfoParams)
        val CybeZaScreenInfoFeature = CybeZaScreenInfoFeature(cybeZaInfo)
        // Built from the inside out: screen params, feature params, feature, then the top-level
        // request.
        val cybeZaScreenInfoRequest = CybeZaScreenInfoRequest(features = CybeZaScreenInfoFeature)

        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi.fashionBrandCybeZaScreen(
                "fashion_android",
                "OAuth2 $token", "",
                cybeZaScreenInfoRequest
            )
        }
    }

    /**
     * Unlike fetchFavoriteItems, this method takes the page from the caller, returns a typed
     * FavoriteItemsResponseV1 and maps every field by name.
     */
    override suspend fun getFavoriteItems(
        token:String,
        page:Int,
        sort: String?,
        filter: FavoriteItemFilter?
    ): FavoriteItemsResponseV1 {
        // Flags are derived exactly as in fetchFavoriteItems, so the same chip state gives the
        // same "1" or null values.
        val saleFlag = if (filter?.favoriteFilterToggleChips?.get(ChipType.Sale) == true) "1" else null
        val superDealFlag = if (filter?.favoriteFilterToggleChips?.get(ChipType.SuperDeal) == true) "1" else null
        val couponFlag = if (filter?.favoriteFilterToggleChips?.get(ChipType.Coupon) == true) "1" else null
        val inStockOnlyFlag = if (filter?.favoriteFilterToggleChips?.get(ChipType.OutOfStockFilter) == true) "1" else null

        val categoryLCd = filter?.category?.categoryLCd
        val categoryMCd = filter?.category?.categoryMCd


        // modelCd is always empty and rows is fixed at 1000. The sort argument is placed in
        // hideEndFlg unchanged, null included, and the OutOfStockFilter chip's flag goes to
        // inventoryFlg.
        val favoriteItemsRequestDataParam =
            FavoriteItemsRequestDataParam1(
                modelCd =  emptyList(),
                page = page,
                rows =  1000,
                hideEndFlg = sort,
                inventoryFlg = inStockOnlyFlag,
                sale = saleFlag,
                eventType = superDealFlag,
                couponFlg = couponFlag,
                categoryLCd = categoryLCd,
                categoryMCd = categoryMCd
            )

        val favoriteItemParams = FavoriteItemsRequestParams(favoriteItemsRequestDataParam)
        val featuresV1 = FavoriteItemsRequestFeaturesV1(favoriteItemParams)
        val favoriteItemsRequestV1 = FavoriteItemsRequestV1(features = featuresV1)

        // Uses the same three header strings as the other calls, with the request passed by name.
        return  withContext(Dispatchers.IO) {
            rakutenFashionBFFApi.fashionFavoriteItems("fashion_android", "OAuth2 $token", "", favoriteItemsRequestV1 = favoriteItemsRequestV1 )
        }

    }

    /**
     * Adds a single item to the favorites and returns the client's registration response.
     */
    override suspend fun registerFavoriteItem(
        token: String,
        itemId: String,
        shopId: String,
        colorId: String
    ): RegisterFavoriteItemResponse {
        // Always a one-entry favorite list. The caller's colorId goes into productColorCd.
        val registerFavoriteItemRequestFeatures =
            RegisterFavoriteItemRequestFeatures(registerFavoriteItemInfo  =  FavItmReqParams(params = FavItmReqParamsParams(favoriteList = listOf(
                FavItmReqParamsParamsFavoriteList(
                    siteCd = shopId,
                    productColorCd = colorId,
                    modelCd = itemId
                )
            ))))

        // The features object built above is wrapped once more into the top-level request the
        // client expects.
        val registerFavoriteItemRequest =
            RegisterFavoriteItemRequest(features = registerFavoriteItemRequestFeatures)

        // Like every other call, this runs on the IO dispatcher, and failures from the client are
        // not caught here.
        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi.fashionAddFavoriteItem("fashion_android", "OAuth2 $token" , "", registerFavoriteItemRequest)
        }
    }

    /**
     * Requests details for a single item: modelCd is a one-element list holding itemId, and device
     * is fixed to "2".
     */
    override suspend fun getItemDetails(
        token: String,
        itemId: String,
        shopId: String
    ): ItemDetailsResponse {
        val itemDetailsRequestitemDetailsInfoParams =
            ItemDetailsRequestitemDetailsInfoParams(
                device = "2",
                modelCd = listOf(itemId),
                productColorCd = shopId,
            )

        val itemDetailsInfo =
            ItemDetailsRequestitemDetailsInfo(itemDetailsRequestitemDetailsInfoParams)
        val itemDetailsRequestFeatures = ItemDetailsRequestFeatures(itemDetailsInfo)
        val itemDetailsRequest =
            ItemDetailsRequest (features = itemDetailsRequestFeatures)

        // Arguments are named here, so listing them in a different order than in the positional
        // calls still sends each value to the same parameter.
        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi
                .fashionItemDetails(
                    authorization = "OAuth2 $token",
                    xClientId = "fashion_android",
                    itemDetailsRequest = itemDetailsRequest,
                    xTraceId = "",
                )
        }
    }

    /**
     * Fetches the favorite shops for the given page window and returns the client's
     * CybeZaResponse.
     */
    override suspend fun getFavoriteShops(
        token: String,
        offset: Int?,
        limit: Int?,
        cybeZaId: String,
    ): CybeZaResponse {
        // cybeZaId is sent in the brandFavoriteSort field. offset and limit pass through
        // unchanged, nulls included.
        val requestCybeZaInfoRequest = CybeZaInfoRequest(
            features = CybeZaInfoRequestFeatures(
                cybeZaInfo = CybeZaInfoRequestFeaturesCybeZaInfo (
                    CybeZaInfoRequestFeaturesCybeZaInfoParams (
                        brandFavoriteSort = cybeZaId,
                        page = offset,
                        rows = limit
                    )
                )
            )
        )

        // Sent with the same client id, token prefix and empty third header as the other calls, on
        // the IO dispatcher.
        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi.fashionBrandFavorite("fashion_android", "OAuth2 $token" ,"", requestCybeZaInfoRequest )
        }
    }

    /**
     * Removal goes through fashionUpdateFavoriteItems, not a separate delete call, and carries a
     * favorite list with exactly one entry.
     */
    override suspend fun unregisterFavoriteItem(
        token: String,
        itemId: String,
        shopId: String,
        variantCode: String,
    ): UnRegisterFavoriteItemResponse {
        // Uses the same FavItmReqParams shape as registerFavoriteItem, with variantCode in the
        // productColorCd slot. Both must address the same item, shop and color for a removal to match a
        // registration.
        val unRegisterFavoriteItemRequest =
            UnRegisterFavoriteItemRequest(
                features = UnRegisterFavoriteItemRequestFeatures(
                    FavItmReqParams(
                        params = FavItmReqParamsParams(
                            favoriteList = listOf(
                                FavItmReqParamsParamsFavoriteList(
                                    siteCd = shopId,
                                    productColorCd = variantCode,
                                    modelCd = itemId
                                )
                            )
                        )
                    )
                )
            )

        // The client's response is returned as it is; nothing here checks whether the item was
        // actually removed.
        return withContext(Dispatchers.IO) {
            rakutenFashionBFFApi
                .fashionUpdateFavoriteItems("fashion_android", "OAuth2 $token", "", unRegisterFavoriteItemRequest)
        }
    }
}
