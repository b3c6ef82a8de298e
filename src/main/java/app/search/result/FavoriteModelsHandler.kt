/*
 * Turns a loaded favorite list into a set of favorite codes and stores it in the search result
 * view model's favoriteCodesInput. Only a SUCCESS status with non-null data has any effect, and
 * other states are ignored.
 */
package app.search.result

import app.constants.LoadState
import com.valvilio.ecma.openapi.fashion.models.FavoriteListResponseInner
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class FavoriteModelsHandler(
    private val fragment: SearchResultFragment,
) : (Resource<*>) -> Unit {
    override fun invoke(favoriteModels: Resource<*>) {
        when (favoriteModels.status) {
            LoadState.SUCCESS -> {
                val data = favoriteModels.data as List<FavoriteListResponseInner>?
                data?.apply {
                    this.map { colorImg ->
                        with(fragment) {
                            // The key for each item depends on variant search: it is the model
                            // code alone when variant search is on, and otherwise the model code
                            // followed by the main image color code.
                            if (searchResultViewModel.isVariantSearchLive.value == true) {
                                colorImg.modelCd
                            } else {
                                colorImg.modelCd + colorImg.mainImgColorCd
                            }
                        }
                    }.toSet().apply {
                        fragment.searchResultViewModel.favoriteCodesInput.setValue(this)
                    }
                }
            }
            else -> {
            }
        }
    }
}
