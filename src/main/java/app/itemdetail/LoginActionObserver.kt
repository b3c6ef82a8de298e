/*
 * Stores the restock trigger and item as the pending post-login action on the main view model,
 * replacing any action already stored there.
 */
package app.itemdetail

import app.constants.RestockTrigger
import jp.co.valvilio.fashionAndroid.models.datas.LoginActionItem
import jp.co.valvilio.fashionAndroid.models.datas.PostLoginAction

internal class LoginActionObserver(private val fragment: ModelSheetFragment) :
    (Pair<RestockTrigger, LoginActionItem>) -> Unit {
    override fun invoke(it: Pair<RestockTrigger, LoginActionItem>) {
        fragment.mainViewModel.pendingPostLoginAction =
            PostLoginAction(it.first, it.second)
    }
}
