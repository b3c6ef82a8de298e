/*
 * On a page load failure, stops further paging, clears the loading flag, resets pageIndex to zero
 * and publishes an error resource with no data.
 */
package app.favorite.item

import jp.co.valvilio.fashionAndroid.models.datas.Resource

/**
 * 分页加载失败回调：重置分页状态并发布错误
 */
internal class PageLoadFailedCallback(
    private val viewModel: FavoriteItemPageViewModel,
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.hasNextPage = false
        viewModel.isLoading = false
        viewModel.pageIndex = 0
        viewModel.items.value = Resource.error(null, t)
    }
}
