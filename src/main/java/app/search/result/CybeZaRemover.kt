/*
 * Unregisters a shop through the repository as a tracked async job. Depending on the response
 * status or a thrown failure, it updates the view model's LiveData flags.
 */
package app.search.result

import app.base.TrackingAction
import com.valvilio.ecma.openapi.fashion.models.UnRegisterCybeZaResponse

class CybeZaRemover(
    private val viewModel: SearchResultViewModel,
    private val shopCdList: List<String>?
) : (String) -> Unit {

    override fun invoke(shopCd: String) {
        viewModel.launchAsyncJob(
            TrackingAction.DeleteCybeZa,
            {
                // A null shop list is sent as an empty list.
                viewModel.searchRepository.unregisterCybeZa(shopCd, shopCdList.orEmpty())
            },
            { response: UnRegisterCybeZaResponse? ->
                when(response?.status) {
                    "SUCCESS" -> {
                        // When the body or info is missing, nothing changes, including
                        // isRefreshing.
                        response.body?.unregisterCybeZaInfo?.let { info ->
                            val success = info.data?.success == true
                            // A confirmed success sets isCybeZa to false. A missing success flag
                            // sets it to true.
                            viewModel.isCybeZa.value = success.not()
                            viewModel.isRefreshing.value = false
                        }
                    }

                    "FAILURE" -> {
                        viewModel.recommendedState.value = true
                        viewModel.isRefreshing.value = false
                    }

                    else -> {}
                }
            },
            {
                // A thrown failure is handled the same as a FAILURE status.
                viewModel.recommendedState.value = true
                viewModel.isRefreshing.value = false
            },
        )
    }
}
