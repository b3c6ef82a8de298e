/*
 * Sets the fragment's first switch to the inverse of the value, so true unchecks it and false
 * checks it.
 */
package notification.permission

import jp.co.valvilio.fashionAndroid.ui.mypage.permission.NotificationSettingFragment

class MarketingToggleStateSetter(private val fragment: NotificationSettingFragment) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        fragment.binding.firstSwitch.setChecked(!value)
    }
}
