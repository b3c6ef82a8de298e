/*
 * Registers a shop through the repository as an async job tagged AddCybeZa, keyed by the
 * correlation ID passed to invoke. It then maps the outcome onto view model LiveData. On success,
 * the returned success flag goes into isCybeZa. A FAILURE status or the error callback sets
 * recommendedState to true instead, and both failure paths clear refreshing.
 */
package app.search.result

import app.base.TrackingAction
import androidx.lifecycle.MutableLiveData

/**
 * ショップをお気に入り登録し、結果に応じて状態を更新する。
 */
class CybeZaRequestHandler(private val viewModel: SearchResultViewModel, private val shopCode: String): (String) -> Unit {
    /**
     * Any status other than SUCCESS or FAILURE, including a null response, changes no state.
     */
    override fun invoke(correlationId: String) {
        // The third registerCybeZa argument is passed as the literal "0".
        viewModel.launchAsyncJob(TrackingAction.AddCybeZa, {
            viewModel.searchRepository.registerCybeZa(
                correlationId,
                shopCode,
                "0"
            )
        }, { response ->
            when(response?.status) {
                "SUCCESS" -> response?.body?.registerCybeZaInfo?.let { shopInfo ->
                    viewModel.isCybeZa.value = shopInfo.data?.success ?: false
                    // SUCCESS without registerCybeZaInfo skips this block, leaving
                    // isRefreshing unchanged; a missing success flag stores false.
                    viewModel.isRefreshing.value = false
                }

                "FAILURE" -> {
                    (viewModel.recommendedState as MutableLiveData<Boolean>).value = true
                    viewModel.isRefreshing.value = false
                }
            }
        }, {
            (viewModel.recommendedState as MutableLiveData<Boolean>).value = true
            viewModel.isRefreshing.value = false
        })
    }
}
