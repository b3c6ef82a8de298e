/*
 * Suspend step that fetches page 1 of favorite shops for query, with 500 as its third argument.
 */
package cybeza

import kotlinx.coroutines.CoroutineScope

class CybeZaListLambda(
    private val viewModel: CybeZaPageViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope, query: String) =
        viewModel.favoriteRepository.fetchFavoriteShopsPage(query, 1, 500)
}
