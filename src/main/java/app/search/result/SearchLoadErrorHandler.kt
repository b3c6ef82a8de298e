/*
 * On a failure, sets the search filter load state to ERROR with no data, then logs the throwable's
 * localized message.
 */
package app.search.result

import app.constants.LoadState
import app.logging.AppLogger
import jp.co.valvilio.fashionAndroid.models.datas.Resource

class SearchLoadErrorHandler(
    private val viewModel: SearchResultViewModel,
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.searchFilterLoadState.value = Resource(LoadState.ERROR, null)
        AppLogger.logger.error(t.localizedMessage)
    }
}
