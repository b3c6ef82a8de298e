package app.main

/**
 * Suspend wrapper that fetches the my-page screen for one member with the fixed screen name "TOP".
 */
class RequestMyPageInfoSuspend(
    private val viewModel: MainViewModel,
    private val memberId: String
) {
    suspend operator fun invoke() =
        viewModel.myPageRepository.getMyPageScreen(memberId, "TOP")
}
