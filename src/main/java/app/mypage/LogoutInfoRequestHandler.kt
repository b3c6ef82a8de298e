/*
 * Loads member point info through RequestMyPageScreenInfoContinuation with an access token and
 * spreads the response over the view model and BrazeUserHolder. When memberPointInfo is present,
 * it replaces brazeUser (with null if its data is null) and sets brazeUserInfoLoaded. The basic
 * info, point info and benefits data are then published, with disclaimers built from the benefits
 * content map. loadSucceeded follows whether a body arrived, and loading ends false on both the
 * success path and the error path.
 */
package app.mypage

import app.base.TrackingAction
import app.constants.MemberRank
import app.factory.toContentMap
import app.mypage.MyPageViewModel.Companion.buildDisclaimers
import app.session.BrazeUserHolder
import jp.co.valvilio.fashionAndroid.models.datas.BrazeUserInfo
import jp.co.valvilio.fashionAndroid.models.datas.SpuDisclaimer

/**
 * Handles requests for the logged-in user's My Page screen information.
 */
class LogoutInfoRequestHandler(private val viewModel: MyPageViewModel) : (String) -> Unit {
    override fun invoke(accessToken: String) {
        viewModel.launchAsyncJob(
            trackingAction = TrackingAction.MemberPointInfo,
            backgroundTask = RequestMyPageScreenInfoContinuation(viewModel, accessToken),
            onSuccess = { response ->
                val loadSucceeded = response.body?.let { body ->
                    body.memberPointInfo?.let { pointInfo ->
                        BrazeUserHolder.brazeUser = pointInfo.data?.let { (memberBasicInfo, memberPointInfo) ->
                            val gender = memberBasicInfo?.gender
                            // The birth day is rewritten with dashes below, so "1990/01/02"
                            // becomes "1990-01-02". A null birth day stays null.
                            val dob = memberBasicInfo?.birthDay
                            val rank = memberPointInfo?.rank

                            // 0 is male, 1 is female
                            val genderString = when (gender) {
                                // Any other code, including a null gender, falls through to
                                // "unknown".
                                0 -> "male"
                                1 -> "female"
                                else -> "unknown"
                            }

                            BrazeUserInfo(
                                birthday = dob?.replace("/", "-"),
                                rank = rank?.let {
                                    // The rank is converted with toInt and used as a MemberRank
                                    // ordinal. Only the English rank name is kept for the Braze
                                    // user.
                                    MemberRank.fromOrdinal(rank.toInt()).rankNameEng
                                },
                                gender = genderString
                            )
                        }

                        // This flag is set whenever memberPointInfo is present, even when its data
                        // was null and brazeUser was cleared.
                        viewModel.loginSDKManager.brazeUserInfoLoaded.value = true
                    }

                    // Handle member basic and point info
                    body.memberPointInfo?.data?.let { (memberBasic, memberPoint) ->
                        viewModel.memberBasicInfo.value = memberBasic
                        // The same data is destructured again here, so either component can be
                        // published as null.
                        viewModel.memberPointInfo.value = memberPoint
                    }

                    // Handle benefits status and disclaimers
                    body.benefitsStatusInfo?.data?.let { benefitsData ->
                        viewModel.benefitsStatusData.value = benefitsData

                        // This follows the same rule as the logged-out handler: there is a
                        // disclaimer only if CWD_ANNOUNCEMENT exists and is non-empty.
                        val disclaimers = benefitsData.toContentMap()
                            .takeIf { it.isNotEmpty() }
                            ?.let { contentMap ->
                                contentMap["CWD_ANNOUNCEMENT"]
                                    ?.takeIf { it.isNotEmpty() }
                                    ?.let { announcement ->
                                        SpuDisclaimer(
                                            iconUrl = contentMap["INFO_MARK_ICON_RED"],
                                            url = contentMap["CWD_ANNOUNCEMENT_LINK"],
                                            text = announcement,
                                            textColor = null
                                        )
                                    }
                            }

                        // The published list always ends with the fixed affiliate disclaimer, so
                        // it has one or two entries.
                        viewModel.disclaimers.value = buildDisclaimers(viewModel, disclaimers)
                    }

                    // A body with none of these sections still counts as a successful load.
                    true // Indicate success
                } ?: false // No body indicates failure

                // Update the loadSucceeded and loading LiveData
                viewModel.loadSucceeded.value = loadSucceeded
                viewModel.loading.value = false
            },
            onError = {
                // Handle failure scenario
                viewModel.loadSucceeded.value = false
                viewModel.loading.value = false
            }
        )
    }
}
