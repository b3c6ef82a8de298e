/*
 * Suspending task that calls searchRepository.unregisterCybeZa for the user, passing this single
 * shop code wrapped in a one-item list.
 */
package app.shop.search

class RemoveCybeZaJob(
    private val viewModel: SearchViewModel,
    private val userId: String,
    private val shopCd: String
) {

    suspend operator fun invoke() = viewModel.searchRepository.unregisterCybeZa(
        userId,
        listOf(shopCd)
    )
}
