/*
 * Reconciles the view model's product keys and shown favorite flags with a freshly fetched
 * identifier list, then recomputes the page number.
 */
package app.favorite.item


internal class RefreshItemsHandler(
    private val viewModel: FavoriteItemPageViewModel
) : (List<Pair<String, String>>) -> Unit {
    override fun invoke(identifiers: List<Pair<String, String>>) {
        // Keys before pageIndex are already loaded and kept in order; minOf keeps subList in
        // bounds when pageIndex exceeds the key count.
        val loadedSize = minOf(viewModel.productKeys.size, viewModel.pageIndex)
        val ignore = viewModel.productKeys.subList(0, loadedSize)
        val ignoreSet = ignore.toHashSet()
        val newSet = identifiers.toHashSet()
        // 新列表中最后一个已加载标识的位置，其后为尚未加载的部分
        val indexOfLast = identifiers.withIndex()
            .maxByOrNull { (index, pair) -> if (ignoreSet.contains(pair)) index else -1 }
            ?.takeIf { ignoreSet.contains(it.value) }
            ?.index
        // Only identifiers after that index are kept, or all when there is no match; e.g. loaded
        // [a,b] and identifiers [b,c] give keys [a,b,c].
        val realKeys = identifiers.subList(if (indexOfLast != null && indexOfLast >= 0) indexOfLast + 1 else 0, identifiers.size)

        viewModel.productKeys = ignore + realKeys
        val stateItems = viewModel.items.value
        // Each shown item's favorite flag becomes whether its code pair is in the new list;
        // missing codes compare as empty strings.
        val newData = stateItems?.data?.map {
            ItemSearchResultWithFavoriteUi(
                it.itemSearchResult,
                newSet.contains(
                    Pair(
                        it.itemSearchResult?.searchModel?.modelCd ?: "",
                        it.itemSearchResult?.searchModel?.productColorCd ?: ""
                    )
                ),
                true
            )
        }
        viewModel.items.value = viewModel.items.value?.copy(data = newData)
        val cancelledSize =
            viewModel.items.value?.data?.count { !it.isFavorite } ?: 0
        // Items no longer favorited are subtracted from the key count, e.g. 12 keys with 2
        // unfavorited shown items gives 10.
        viewModel.pageNumber.value = viewModel.productKeys.size - cancelledSize
    }
}
