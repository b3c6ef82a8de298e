package app.main

import app.base.TrackingAction

/**
 * Starts an async my-page fetch for the member, tagged with the MemberPointInfo tracking action. A
 * success goes to MyPageInfoToBrazeUser, and errors go to IgnoreError, which drops them.
 */
class RequestMyPageScreen(private val viewModel: MainViewModel) : (String) -> Unit {
    override fun invoke(memberId: String) {
        viewModel.launchAsyncJob(
            TrackingAction.MemberPointInfo,
            { RequestMyPageInfoSuspend(viewModel, memberId).invoke() },
            MyPageInfoToBrazeUser(viewModel),
            IgnoreError
        )
    }
}
