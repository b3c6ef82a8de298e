/*
 * Applies a login state to My Page. It swaps the top and middle frames and passes the state to the
 * widget's model. It rebuilds the menu from each MyPageMenuItem's showLogin or showLogout flag,
 * hides the bottom bar and marks the fragment visible.
 */
package app.mypage

import android.view.View

import app.constants.MyPageMenuItem
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.mypage.MyPageFragment

class MyPageLoginStateObserver(private val fragment: MyPageFragment): (Boolean?) -> Unit {
    override fun invoke(isLoggedIn: Boolean?) {
        // A null emission changes nothing.
        if (isLoggedIn != null) {
            fragment.binding.frameMiddle.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
            fragment.binding.frameTop.visibility = if (isLoggedIn) View.GONE else View.VISIBLE
            fragment.spuWidget.viewModel.loginState.value = isLoggedIn
            fragment.adapter.items.apply {
                clear()
                // Items keep their enum declaration order. notifyDataSetChanged is needed because
                // the list is changed directly.
                addAll(MyPageMenuItem.values().filter { if (isLoggedIn) it.showLogin else it.showLogout})
                fragment.adapter.notifyDataSetChanged()
            }
            (fragment.activity as? MainActivity)?.setBottomBarShown(false, false)
            fragment.onUserVisibilityChanged(true)
        }
    }
}
