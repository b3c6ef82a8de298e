/*
 * Applies a favorite toggle for one search item. Turning it on calls addFavoriteModel with the
 * model and color codes. Turning it off removes the item's key from a copy of the favorite codes
 * and publishes that copy. A null flag, model code or color code ends the call with no change.
 */
package app.search.result

import jp.co.valvilio.fashionAndroid.models.datas.SearchItem
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class FavoriteToggleHandler(
    val item: SearchItem,
    val fragment: SearchResultFragment,
) : Function1<Boolean?, Unit> {
    override fun invoke(isFavorite: Boolean?) {
        val isFav = isFavorite ?: return
        val itemCode = item.modelCd ?: return
        val itemCodeColor = item.mainImgColorCd ?: return

        if (isFav) {
            fragment.searchResultViewModel.addFavoriteModel(itemCode, itemCodeColor)
        } else {
            val viewModel = fragment.searchResultViewModel
            // In variant search the key is the model code alone. Otherwise it is the model code
            // joined with the color code, so 'A1' and '02' give 'A102'.
            viewModel.favoriteModelCodes.value?.toMutableSet()?.also {
                if (viewModel.isVariantSearchLive.value == true) {
                    it.remove(itemCode)
                } else {
                    it.remove(itemCode + itemCodeColor)
                }
            }.also {
                viewModel.favoriteCodesInput.value = it
            }
        }
    }
}
