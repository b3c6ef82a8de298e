/*
 * Updates the header view model from member point info: the rank status and three formatted point
 * strings. Null info changes nothing.
 */
package app.mypage

import app.constants.MemberRank
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenInfoMemberPointInfoItems
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.mypage.MyPageFragment

class MembershipPointsConsumer(val fragment: MyPageFragment) :
    Function1<MyPageScreenInfoMemberPointInfoItems?, Unit> {
    override fun invoke(p0: MyPageScreenInfoMemberPointInfoItems?) {
        if (p0 != null) {
            val headerViewModel = fragment.headerView.viewModel
            // A null rank keeps the previous status; otherwise it is converted to Int and looked
            // up by ordinal.
            p0.rank?.toInt()?.let { rankValue ->
                headerViewModel.rankStatus.value = MemberRank.fromOrdinal(rankValue)
            }
            // Missing point fields count as zero, so pointsCount sums fixedStdPoint and termPoint;
            // e.g. 100 and null give 100.
            val bonusPoint = p0.fixedStdPoint ?: 0
            val rPoint = p0.termPoint ?: 0
            val rCashPoint = p0.rcashPoint ?: 0
            with(headerViewModel) {
                // cashBalance is formatted from termPoint and pointsBalance from rcashPoint, both
                // with the same string format.
                cashBalance.value = getApplication<android.app.Application>().getString(
                    R.string.membership_point_format,
                    rPoint
                )
                pointsBalance.value = getApplication<android.app.Application>().getString(
                    R.string.membership_point_format,
                    rCashPoint
                )
                pointsCount.value = getApplication<android.app.Application>().getString(
                    R.string.membership_point_format,
                    bonusPoint + rPoint
                )
            }
        }
    }
}
