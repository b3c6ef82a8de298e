/*
 * Error callback that sets titleState to an ERROR resource with no data, ignoring the throwable
 * itself.
 */
package app.search.result

import app.constants.LoadState
import jp.co.valvilio.fashionAndroid.models.datas.Resource

class ErrorStateNotifier(private val viewModel: SearchResultViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.titleState.value = Resource(LoadState.ERROR, null)
    }
}
