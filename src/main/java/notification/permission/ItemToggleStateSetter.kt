/*
 * Sets the fragment's fourth switch to the inverse of the value, so true unchecks it and false
 * checks it.
 */
package notification.permission

import jp.co.valvilio.fashionAndroid.ui.mypage.permission.NotificationSettingFragment

class ItemToggleStateSetter(private val fragment: NotificationSettingFragment) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        fragment.binding.fourthSwitch.setChecked(!value)
    }
}
