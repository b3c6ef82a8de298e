/*
 * Suspending task that calls searchRepository.registerCybeZa with the user id, the shop code and
 * the literal "1", and returns that call's result.
 */
package app.shop.search

class AddCybeZaJob(
    private val viewModel: SearchViewModel,
    private val userId: String,
    private val shopCd: String
) {

    suspend operator fun invoke() = viewModel.searchRepository.registerCybeZa(
        userId,
        shopCd,
        "1"
    )
}
