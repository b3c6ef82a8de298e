/*
 * Success callback of the favourite list load: the list, even when empty, becomes
 * favoriteListResource's success value, and FavoriteListFailureHandler covers the error side.
 */
package app.itemdetail

import com.valvilio.ecma.openapi.fashion.models.FavoriteListResponseInner
import jp.co.valvilio.fashionAndroid.models.datas.Resource

internal class FavoriteListResultHandler(
    private val viewModel: ItemDetailViewModel,
) : (List<FavoriteListResponseInner>) -> Unit {
    override fun invoke(list: List<FavoriteListResponseInner>) {
        viewModel.favoriteListResource.value = Resource.success(list)
    }
}
