/*
 * Error callback that marks sizeInfoState as ERROR with no data, then logs the throwable's
 * localized message through AppLogger.
 */
package app.search.result

import app.constants.LoadState
import app.logging.AppLogger
import jp.co.valvilio.fashionAndroid.models.datas.Resource

class ErrorLoggingHandler(private val viewModel: SearchResultViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.sizeInfoState.value = Resource(LoadState.ERROR, null)
        AppLogger.instance.logError(error.localizedMessage)
    }
}
