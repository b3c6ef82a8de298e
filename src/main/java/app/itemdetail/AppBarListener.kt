/*
 * Token callback of the item detail load: it marks itemDetailResource loading, then runs the
 * request through launchAsyncJob, whose handlers leave it in success or error.
 */
package app.itemdetail

import app.base.TrackingAction
import jp.co.valvilio.fashionAndroid.models.datas.Resource

/**
 * Runs with the access token: loads the model's details (itemDetails/get/v1) into
 * itemDetailResource.
 */
internal class AppBarListener(
    private val viewModel: ItemDetailViewModel,
    private val modelCd: String,
    private val colorFilter: String?,
) : (String) -> Unit {
    override fun invoke(token: String) {
        viewModel.itemDetailResource.value = Resource.loading(null)
        // A null colour filter is sent as an empty string, and a missing body or model falls back
        // to orEmpty() rather than null.
        viewModel.launchAsyncJob(
            TrackingAction.ItemDetails,
            { viewModel.favoriteRepository.getItemDetails(token, modelCd, colorFilter ?: "") },
            { response ->
                viewModel.itemDetailResource.value =
                    Resource.success(response.body?.itemDetailsInfo?.data?.itemDetailModel.orEmpty())
            },
            { error -> viewModel.itemDetailResource.value = Resource.error(null, error) }
        )
    }
}
