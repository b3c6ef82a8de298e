package app.search.result

import app.constants.LoadState
import jp.co.valvilio.fashionAndroid.models.datas.Resource

class SizeListErrorHandler(
    private val viewModel: SearchViewModel,
) : (Throwable) -> Unit {
    /**
     * The throwable is neither logged nor kept; only ERROR with null data is posted.
     */
    override fun invoke(t: Throwable) {
        viewModel.sizeInfoState.j(Resource(LoadState.ERROR, null))
    }
}
