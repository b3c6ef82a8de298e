/*
 * On a size list failure, sets the size info state to ERROR with no data; the throwable itself is
 * ignored.
 */
package app.search.result

import app.constants.LoadState
import jp.co.valvilio.fashionAndroid.models.datas.Resource

class SizeListErrorHandler(
    private val viewModel: SearchResultViewModel,
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.sizeInfoState.value = Resource(LoadState.ERROR, null)
    }
}
