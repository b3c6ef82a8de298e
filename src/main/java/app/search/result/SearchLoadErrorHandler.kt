package app.search.result

import app.constants.LoadState
import app.logging.AppLogger
import jp.co.valvilio.fashionAndroid.models.datas.Resource

class SearchLoadErrorHandler(
    private val viewModel: SearchViewModel,
) : (Throwable) -> Unit {
    /**
     * Posts ERROR with null data, then logs, the same as SearchQueryLoader's error callback.
     */
    override fun invoke(t: Throwable) {
        viewModel.searchFilterLoadState.j(Resource(LoadState.ERROR, null))
        AppLogger.logger.error(t.localizedMessage)
    }
}
