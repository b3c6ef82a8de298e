package app.search

import com.valvilio.ecma.openapi.fashion.models.CategoryListAllResponse1
import com.valvilio.ecma.openapi.fashion.models.CoodinateCategoryListResponse
import com.valvilio.ecma.openapi.fashion.models.FashionBrandListResponseV2
import com.valvilio.ecma.openapi.fashion.models.FashionFavoriteCategoryListResponse
import com.valvilio.ecma.openapi.fashion.models.FashionItemListResponse
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV4Response
import com.valvilio.ecma.openapi.fashion.models.FashionMakerListV3Response
import com.valvilio.ecma.openapi.fashion.models.RegisterCybeZaResponse
import com.valvilio.ecma.openapi.fashion.models.SizeListV1Response
import com.valvilio.ecma.openapi.fashion.models.UnRegisterCybeZaResponse
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchHotKeyword
import jp.co.valvilio.fashionAndroid.models.datas.SearchKeywordCategoryMap
import jp.co.valvilio.fashionAndroid.models.datas.SearchSuggest

/**
 * Remote search and favorite operations. All functions suspend, so call them from a coroutine, and
 * every result type is nullable, so callers must handle null. Functions with a non-null token
 * require one, while the suggestion, brand and category lookups accept a null token.
 * getSearchHotKeyword takes no token or filter, and the category results are typed Any, so callers
 * must cast them.
 */
interface SearchRepository {
    /** Register a shop to favorite shop list of the user */
    suspend fun registerCybeZa(token: String, shopId: String, shopCode: String): RegisterCybeZaResponse

    /** Unregister a shop to favorite shop list of the user */
    suspend fun unregisterCybeZa(token: String, shopIds: List<String>): UnRegisterCybeZaResponse

    /** Retrieve the item list for the given request parameters */
    suspend fun getItemList(token: String, params: List<Pair<String, String>>): FashionItemListResponse

    /** Search items */
    suspend fun searchItems(
        token: String,
        filter: SearchFilter?,
        isUserLoggedIn: Boolean,
        page: Int,
        size: Int
    ): FashionItemSearchV4Response

    /**
     * Get the search suggestions for a searched name
     * @param name : search name
     */
    suspend fun getSearchSuggest(token: String?, name: String?): Pair<String, SearchSuggest?>

    /**
     * Get brand list filtered by [brandName]
     */
    suspend fun getBrandList(token: String?, gender: List<String>?, brandName: String?): FashionBrandListResponseV2

    /**
     * Get search hot keyword
     */
    suspend fun getSearchHotKeyword(): SearchHotKeyword

    /**
     * Get category list
     */
    suspend fun getCategoryList(token: String?, sex: String?, category1: Boolean?): CategoryListAllResponse1

    /**
     * Get coordinate category list
     */
    suspend fun getCoordinateCategoryList(token: String?, code: String?): CoodinateCategoryListResponse

    /**
     * Get favorite category list
     */
    suspend fun getFavoriteCategoryList(token: String): FashionFavoriteCategoryListResponse

    /**
     * Get size list for a search filter
     */
    suspend fun getSizeList(token: String, param: SearchFilter?, page: Int, limit: Int): SizeListV1Response

    /**
     * Get maker (brand) list
     * @param likeKeyword : keyword for search brand
     * @param category : search filter
     */
    suspend fun getMakerList(
        token: String,
        likeKeyword: String?,
        category: SearchFilter,
        sizeIds: String?
    ): FashionMakerListV3Response

    suspend fun getSearchKeywordCategoryMap(): SearchKeywordCategoryMap
}
