/*
 * Appends one loaded page of results, each marked favorite, to the shown list and publishes it as
 * success or empty, skipping ahead when a filtered page yields nothing.
 */
package app.favorite.item

import com.valvilio.ecma.openapi.fashion.models.ItemListDataSearchResModel
import app.constants.LoadState
import jp.co.valvilio.fashionAndroid.models.datas.Resource

/**
 * 分页加载成功回调
 */
internal class PageLoadedCallback(
    private val viewModel: FavoriteItemPageViewModel,
) : (List<ItemListDataSearchResModel>?) -> Unit {
    override fun invoke(result: List<ItemListDataSearchResModel>?) {
        viewModel.apply {
            // pageIndex advances by the raw result size, so entries dropped below for a null
            // searchModel still count as consumed keys.
            hasNextPage = false
            pageIndex += result?.size ?: 0
            val resultList = result
                ?.filter { it.searchModel != null }
                ?.map { ItemSearchResultWithFavoriteUi(it, true, true) }

            // A previous error state is discarded so the new page starts from an empty list
            // instead of stale data.
            val originalList = if (items.value?.status != LoadState.ERROR) {
                items.value?.data ?: emptyList()
            } else {
                emptyList()
            }

            val newItemList = originalList + resultList.orEmpty()

            // With the filter active and no usable results, loads the next page while keys remain
            // and returns before publishing; for example pageIndex 20 of 30 keys triggers another
            // load.
            if (filterActiveState.value == true && (resultList.isNullOrEmpty())) {
                if (pageIndex < productKeys.size) {
                    loadNextPage()
                    return
                } else {
                    items.value = if (newItemList.isNotEmpty()) {
                        Resource.success(newItemList)
                    } else {
                        Resource.empty(newItemList)
                    }
                }
            } else {
                items.value = if (newItemList.isNotEmpty()) {
                    Resource.success(newItemList)
                } else {
                    Resource.empty(newItemList)
                }
            }

            // A page number of zero is replaced by the total key count; null or nonzero values are
            // left unchanged.
            pageNumber.value?.takeIf { it == 0 }?.let {
                pageNumber.value = productKeys.size
            }
        }
    }
}
