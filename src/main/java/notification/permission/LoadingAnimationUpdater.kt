/*
 * Ignores its argument, hides and resets the fragment's loading animation, and makes the items
 * clickable again, undoing what NotificationSettingClickListener does before a submit.
 */
package notification.permission

import app.factory.hideAndResetAnimation
import jp.co.valvilio.fashionAndroid.ui.mypage.permission.NotificationSettingFragment

class LoadingAnimationUpdater(private val fragment: NotificationSettingFragment) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        fragment.binding.lottieAnimationView.animationView.hideAndResetAnimation()
        fragment.setItemsClickable(true)
    }
}
