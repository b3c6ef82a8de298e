/*
 * Reacts to a Resource result for a login action item. On success it adds the item's modelCd to
 * the home view model's set of favorite item IDs. On error it shows an error snackbar and stores
 * it on the fragment. All other states are ignored.
 */
package app.home

import app.constants.LoadState
import app.support.AppHelper
import jp.co.valvilio.fashionAndroid.models.datas.LoginActionItem
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import app.home.TopFragment as HomeFragment2
import app.home.HomeViewModel as HomeViewModel2

class LoginStatusObserver(
    private val fragment: HomeFragment2,
    private val loginActionItem: LoginActionItem
) : (Resource<*>) -> Unit {

    override fun invoke(result: Resource<*>) {
        when (result.status) {
            LoadState.SUCCESS -> {
                val homeViewModel: HomeViewModel2 = fragment.homeViewModel
                val modelCd = loginActionItem.modelCd
                val liveData = homeViewModel.favoriteItemIds
                // Copies the set into a new mutable set, so observers receive a new object. If no
                // set is held yet, null is set instead.
                val set = homeViewModel.favoriteItemIds.value?.let { currentSet ->
                    currentSet.toMutableSet().apply { add(modelCd) }
                }
                // setValue must be called on the main thread.
                liveData.setValue(set)
            }

            LoadState.ERROR -> {
                // R.string.error_message_other
                val string = fragment.getString(2132017286)
                fragment.snackbar = AppHelper.showSnackbar(fragment, string, null)
            }

            else -> {}
        }
    }
}
