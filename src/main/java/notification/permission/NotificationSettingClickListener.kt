/*
 * Click listener whose type selects the action. A type of 0 goes back. Any other value shows the
 * loading animation, disables the items and submits the deny types.
 */
package notification.permission

import android.view.View
import app.factory.showAndPlayAnimation
import jp.co.valvilio.fashionAndroid.ui.mypage.permission.NotificationSettingFragment

class NotificationSettingClickListener(private val fragment: NotificationSettingFragment, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(type) {
            0 -> fragment.handleBack()
            else -> {
                fragment.binding.lottieAnimationView.animationView.showAndPlayAnimation()
                // Blocks further taps while the submit runs, until LoadingAnimationUpdater makes
                // the items clickable again.
                fragment.setItemsClickable(false)
                fragment.submitDenyTypes()
            }
        }
    }
}
