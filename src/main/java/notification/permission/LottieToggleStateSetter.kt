/*
 * Sets the fragment's second switch to the inverse of the value, so true unchecks it and false
 * checks it.
 */
package notification.permission

import jp.co.valvilio.fashionAndroid.ui.mypage.permission.NotificationSettingFragment

class LottieToggleStateSetter(private val fragment: NotificationSettingFragment) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        fragment.binding.secondSwitch.setChecked(!value)
    }
}
