/*
 * Declares suspending operations for registering, unregistering and listing a user's favorite
 * items and shops, each returning a response model. A nested object adds extension helpers that
 * supply fixed arguments and delegate to getFavoriteItems and getFavoriteShops.
 */
package favorite

import com.valvilio.ecma.openapi.fashion.models.FavoriteItemsResponseV1
import com.valvilio.ecma.openapi.fashion.models.CybeZaResponse
import com.valvilio.ecma.openapi.fashion.models.ItemDetailsResponse
import com.valvilio.ecma.openapi.fashion.models.RegisterFavoriteItemResponse
import com.valvilio.ecma.openapi.fashion.models.UnRegisterFavoriteItemResponse

import jp.co.valvilio.fashionAndroid.models.datas.FavoriteItemFilter

interface FavoriteItemsApi {
    suspend fun registerFavoriteItem(
        loginUserId: String,
        itemCode: String,
        shopCode: String,
        variantId: String,
    ): RegisterFavoriteItemResponse

    /**
     * Takes the same four identifiers as registerFavoriteItem, so a caller can undo a registration
     * with the same arguments.
     */
    suspend fun unregisterFavoriteItem(
        loginUserId: String,
        itemCode: String,
        shopCode: String,
        variantId: String,
    ): UnRegisterFavoriteItemResponse

    /**
     * page and pageSize are nullable; getFavoriteShopsPage passes null for pageSize and "1" as
     * sortKey.
     */
    suspend fun getFavoriteShops(
        loginUserId: String,
        page: Int?,
        pageSize: Int?,
        sortKey: String,
    ): CybeZaResponse

    suspend fun getItemDetails(
        loginUserId: String,
        itemInfo: String,
        shopInfo: String,
    ): ItemDetailsResponse

    /**
     * getFavoriteItemsPage calls this with page 1 and a new FavoriteItemFilter unless the caller
     * passes a filter, which may be null.
     */
    suspend fun getFavoriteItems(
        loginUserId: String,
        page: Int,
        sortKey: String?,
        filter: FavoriteItemFilter?,
    ): FavoriteItemsResponseV1

    /**
     * These two return Any, so callers must check or cast the result.
     */
    suspend fun fetchFavoriteItems(userId: String, favoriteItemFilter: FavoriteItemFilter?): Any
    suspend fun fetchFavoriteShopsPage(userId: String, page: Int?, pageSize: Int?): Any

    /**
     * These helpers are extensions declared inside an object, so they must be imported from it or
     * called inside with(FavoriteItemsApiDefaults).
     */
    object FavoriteItemsApiDefaults {
        /** Convenience: page 1 with default filter. */
        suspend fun FavoriteItemsApi.getFavoriteItemsPage(
            loginUserId: String,
            sortKey: String? = null,
            filter: FavoriteItemFilter? = FavoriteItemFilter(),
        ): FavoriteItemsResponseV1 = getFavoriteItems(loginUserId, 1, sortKey, filter)

        /** Convenience: default page size, sort "1". */
        suspend fun FavoriteItemsApi.getFavoriteShopsPage(
            loginUserId: String,
            page: Int?,
        ): CybeZaResponse = getFavoriteShops(loginUserId, page, null, "1")
    }
}
