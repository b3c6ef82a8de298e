/*
 * Same failure handling as the callback: it stops loading and posts an error Resource holding the
 * throwable.
 */
package cybeza

import jp.co.valvilio.fashionAndroid.models.datas.Resource

internal class PageLoadFailedReceiver(private val viewModel: CybeZaPageViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.isLoading = false
        viewModel.shopsResource.value = Resource.error(null, error)
    }
}
