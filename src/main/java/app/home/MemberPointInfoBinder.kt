/*
 * Applies a home screen member point block to the member point card and, for logged-in users, to
 * the Braze user profile. A non-null block with data fills the card with the member's name, rank
 * icon and point totals. A missing block or missing data hides the section. When the user is
 * logged in, brazeUserInfoLoaded is set to true even if the built user info is null.
 */
package app.home

import android.view.View
import app.constants.MemberRank
import app.session.BrazeUserHolder
import app.tracking.CommonHelpers
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4MemberPointInfo
import jp.co.valvilio.fashionAndroid.models.datas.BrazeUserInfo
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import ui.memberpoints.MemberPointDataModel

class MemberPointInfoBinder(
    private val fragment: TopFragment
) : Function1<FashionhomeScreenV4MemberPointInfo?, Unit> {

    override fun invoke(info: FashionhomeScreenV4MemberPointInfo?) {
        val viewModel = fragment.memberPointView.viewModel

        if (info != null) {
            info.data?.let { (profile, points) ->
                val firstName = profile?.firstName ?: profile?.firstNameKataKana
                val lastName = profile?.lastName ?: profile?.lastNameKataKana
                val name = CommonHelpers.concatThreeStrings(lastName, " ", firstName)

                // A missing rank gives icon 0, and missing points count as 0, so 100 fixed points
                // and 20 term points give a total of 120.
                val rankIcon = points?.rank?.let { MemberRank.fromOrdinal(it.toInt()).rankIconHome } ?: 0
                val fixedPoint = points?.fixedStdPoint ?: 0
                val termPoint = points?.termPoint ?: 0
                val totalPoints = fixedPoint + termPoint

                viewModel.memberPointData.setValue(
                    Resource.success(
                        MemberPointDataModel(name, rankIcon, totalPoints, termPoint)
                    )
                )
            }
        }

        if (fragment.loginSDKManager.isLoggedIn()) {
            val userInfo = info?.data?.let { (profile, points) ->
                val gender = profile?.gender
                val birthday = profile?.birthDay
                val rank = points?.rank

                val genderStr = when (gender) {
                    // Gender code 0 maps to male and 1 to female. Anything else, including null,
                    // is unknown.
                    0 -> "male"
                    1 -> "female"
                    else -> "unknown"
                }

                // Slashes become dashes, so yyyy/mm/dd turns into yyyy-mm-dd.
                val parsedBirthday = birthday?.replace("/", "-")

                val rankEng = rank?.let {
                    MemberRank.fromOrdinal(it.toInt()).rankNameEng
                }

                BrazeUserInfo(parsedBirthday, rankEng, genderStr)
            }

            // This is overwritten with null when the block or its data is missing.
            BrazeUserHolder.brazeUser = userInfo
            fragment.loginSDKManager.brazeUserInfoLoaded.setValue(true)
        }

        // Hiding runs last and only when data is missing; this method never makes the section
        // visible.
        if (info?.data == null) {
            fragment.binding.memberPointSection.visibility = View.GONE
        }
    }
}
