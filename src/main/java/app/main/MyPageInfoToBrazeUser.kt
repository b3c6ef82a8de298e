/*
 * Turns a my-page response into the Braze user profile held in BrazeUserHolder, then marks that
 * profile as loaded. A missing point info ends the call with nothing changed. Missing point data
 * stores a null profile, but the loaded flag is still set.
 */
package app.main

import app.constants.MemberRank
import app.session.BrazeUserHolder
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenInfoResponse
import jp.co.valvilio.fashionAndroid.models.datas.BrazeUserInfo

class MyPageInfoToBrazeUser(private val viewModel: MainViewModel) : (MyPageScreenInfoResponse) -> Unit {
    override fun invoke(response: MyPageScreenInfoResponse) {
        // Returning here leaves both the holder and brazeUserInfoLoaded untouched.
        val pointInfo = response.body?.memberPointInfo ?: return
        val pointData = pointInfo.data
        var brazeUser: BrazeUserInfo? = null
        if (pointData != null) {
            // Destructuring takes the first and second components of the data class, in
            // declaration order.
            val (customerInfo, pointSummary) = pointData

            // Code 0 maps to male and 1 to female. Any other code, or a missing customer, maps to
            // unknown.
            val gender = when (customerInfo?.gender) {
                0 -> "male"
                1 -> "female"
                else -> "unknown"
            }

            // Each slash becomes a hyphen, so a/b/c turns into a-b-c. A null birthday stays null.
            val birthday = customerInfo?.birthDay?.replace("/", "-")
            // The rank is converted to Int and used as an ordinal for MemberRank. A null rank
            // gives a null name.
            val rank = pointSummary?.rank?.toInt()?.let { MemberRank.fromOrdinal(it).rankNameEng }

            brazeUser = BrazeUserInfo(birthday, rank, gender)
        }

        BrazeUserHolder.brazeUser = brazeUser
        viewModel.loginSDKManager.brazeUserInfoLoaded.value = true
    }
}
