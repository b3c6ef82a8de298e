/*
 * Error callback of the favourite list load: it posts the failure to favoriteListResource as an
 * error without data.
 */
package app.itemdetail

import jp.co.valvilio.fashionAndroid.models.datas.Resource

internal class FavoriteListFailureHandler(
    private val viewModel: ItemDetailViewModel,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.favoriteListResource.value = Resource.error(null, error)
    }
}
