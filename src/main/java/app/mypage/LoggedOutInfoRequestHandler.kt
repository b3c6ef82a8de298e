/*
 * Fetches the logged-out My Page info for an account in a background job and copies the result
 * into the view model's LiveData. The background task sets loading, then calls the repository. On
 * success, the content map is turned into an optional announcement disclaimer, which is put ahead
 * of the fixed affiliate disclaimer. On error, loadSucceeded and loading are both set to false.
 */
package app.mypage

import app.base.TrackingAction
import app.factory.toLoggedOutContentMap
import app.mypage.MyPageViewModel.Companion.buildDisclaimers
import jp.co.valvilio.fashionAndroid.models.datas.SpuDisclaimer

class LoggedOutInfoRequestHandler(private val viewModel: MyPageViewModel) : (String) -> Unit {
    override fun invoke(accountId: String) {
        // This runs before the fetch. Loading is true until a pull has refreshed the page, false after
        // one, and null before the page was first shown.
        viewModel.launchAsyncJob(trackingAction = TrackingAction.SpuStaticInfo, backgroundTask = {
            viewModel.loading.value = viewModel.refreshedByPull.value?.not()
            viewModel.checkoutRepository.getMyPageLoggedOutInfo(accountId)
        }, onSuccess = {
            val loadSucceeded = it.body?.let { res ->
                res.myPageScreenLoggedOutInfo?.data?.let { myPageInfoData ->
                    viewModel.loggedOutInfoData.value = myPageInfoData
                    // An announcement disclaimer is made only when the content map is non-empty
                    // and its CWD_ANNOUNCEMENT entry exists and is non-empty. Its icon and link
                    // may still be null. Without it, buildDisclaimers yields just the fixed entry.
                    viewModel.disclaimers.value = buildDisclaimers(
                        viewModel, myPageInfoData.toLoggedOutContentMap().takeIf { contentMap ->
                            contentMap.isNotEmpty()
                        }?.let { contentMap ->
                            contentMap["CWD_ANNOUNCEMENT"]?.takeIf { it.isNotEmpty() }
                                ?.let { announcement ->
                                    SpuDisclaimer(
                                        iconUrl = contentMap["INFO_MARK_ICON_RED"],
                                        url = contentMap["CWD_ANNOUNCEMENT_LINK"],
                                        text = announcement,
                                        textColor = null
                                    )
                                }
                        })
                }
                // Success only requires a body. A body without logged-out info data still yields
                // true and leaves loggedOutInfoData and disclaimers unchanged.
                true
            } ?: kotlin.run { false }
            viewModel.loadSucceeded.value = loadSucceeded
            viewModel.loading.value = false
        }, onError = {
            viewModel.loadSucceeded.value = false
            viewModel.loading.value = false
        })
    }
}
