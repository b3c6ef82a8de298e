/*
 * Error callback for registering a shop: reverts that shop's favourite state through
 * removeFavorite, then sets favoriteErrorLiveData to true.
 */
package app.shop.search

class AddCybeZaErrorHandler(
    private val viewModel: SearchViewModel,
    private val shopCd: String
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        // お気に入り登録失敗したらUI側のお気に入りステータスを元に戻す
        SearchViewModel.removeFavorite(viewModel, shopCd)
        viewModel.favoriteErrorLiveData.value = true
    }
}
