package app.itemdetail

import com.valvilio.ecma.openapi.fashion.models.FavoriteListResponseInner
import jp.co.valvilio.fashionAndroid.models.datas.FavoriteItemFilter

/**
 * Reads the member's favourite list (favoriteItems/get/v1, first page) for the sheet's hearts.
 */
internal class FavoriteListRequest(
    private val viewModel: ItemDetailViewModel,
    private val token: String,
    private val filter: FavoriteItemFilter?,
) {
    suspend fun load(): List<FavoriteListResponseInner> =
        viewModel.favoriteRepository.getFavoriteItems(token, 1, null, filter)
            .body?.favoriteItemsInfo?.data?.favoriteList.orEmpty()
}
