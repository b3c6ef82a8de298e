/*
 * Acts as the toggle callback for one model code: true adds it to the ranking view model's
 * favorite set, false removes it, null does nothing, and after either change the favorite snapshot
 * is copied into the parent fragment's home view model.
 */
package ranking

import app.home.TopFragment as OsusumeFragment

class FavoriteToggleHandler(
    private val fragment: RankingFragment2,
    private val modelCode: String
) : (Boolean?) -> Unit {
    override fun invoke(isFavorite: Boolean?) {
        if (isFavorite != null) {
            if (isFavorite) {
                val favoriteModelCodes = fragment.viewModel.favoriteModelCodes
                // A fresh copy is assigned instead of mutating in place; a null current set stays
                // null.
                favoriteModelCodes.value = favoriteModelCodes.value?.toMutableSet()?.apply { add(modelCode) }
            } else {
                val favoriteModelCodes = fragment.viewModel.favoriteModelCodes
                favoriteModelCodes.value = favoriteModelCodes.value?.toMutableSet()?.apply { remove(modelCode) }
            }
            // The cast throws if the parent fragment is not an OsusumeFragment.
            fragment.viewModel.favoriteSnapshot.value?.let { snapshot ->
                fragment.parentFragment
                    .let { it as OsusumeFragment }
                    .homeViewModel.favoriteItemIds.value = snapshot
            }
        }
    }
}
