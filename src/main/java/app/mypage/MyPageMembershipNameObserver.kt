/*
 * Sets the header user name to last name, a space, then first name. For each part, the katakana
 * field is used when the other is null. A null member leaves the name unchanged.
 */
package app.mypage

import com.valvilio.ecma.openapi.fashion.models.MyPageScreenInfoMemberBasicInfoItems

import jp.co.valvilio.fashionAndroid.ui.mypage.MyPageFragment

class MyPageMembershipNameObserver(private val fragment: MyPageFragment): (MyPageScreenInfoMemberBasicInfoItems?) -> Unit {
    override fun invoke(membership: MyPageScreenInfoMemberBasicInfoItems?) {
        membership?.run {
            fragment.headerView.viewModel.userName.value = "${lastName ?: lastNameKataKana} ${firstName ?: firstNameKataKana}"
        }
    }

}
