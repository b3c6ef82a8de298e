/*
 * Reacts to a login result. On success it adds the item's model and main image color to favorites
 * through the view model, on error it shows the fragment's load-error snackbar, and in any other
 * state it does nothing.
 */
package app.search.result

import app.constants.LoadState
import jp.co.valvilio.fashionAndroid.models.datas.LoginActionItem
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class LoginStatusHandler(private val fragment: SearchResultFragment, private val item: LoginActionItem) : Function1<Resource<*>, Unit> {
    override fun invoke(a: Resource<*>) {
        when (a.status) {
            LoadState.SUCCESS ->
                fragment.searchResultViewModel.addFavoriteModel(item.modelCd, item.mainImgColorCd)

            LoadState.ERROR ->
                fragment.showLoadErrorSnackbar()

            else -> Unit
        }
    }
}
