/*
 * Same reset as the page load failure callback: no next page, not loading, pageIndex zero, and an
 * error resource with null data.
 */
package app.favorite.item

import jp.co.valvilio.fashionAndroid.models.datas.Resource

internal class PageLoadFailedRetryCallback(
    private val viewModel: FavoriteItemPageViewModel,
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.hasNextPage = false
        viewModel.isLoading = false
        viewModel.pageIndex = 0
        viewModel.items.value = Resource.error(null, t)
    }
}
