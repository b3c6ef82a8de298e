package app.mypage

import com.valvilio.ecma.openapi.fashion.models.MyPageScreenInfoResponse

suspend fun requestMyPageScreenInfo(viewModel: MyPageViewModel, accessToken: String): MyPageScreenInfoResponse {
    // Loading becomes true until a pull has refreshed the page, null before the page was first
    // shown, and is never cleared here.
    viewModel.loading.value = viewModel.refreshedByPull.value?.not()
    return viewModel.checkoutRepository.getMyPageScreen(accessToken, "TOP")
}

/** The background task of the logged-in my page request (launchAsyncJob): the screen's sections. */
class RequestMyPageScreenInfoContinuation(
    private val viewModel: MyPageViewModel,
    private val accessToken: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> MyPageScreenInfoResponse {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): MyPageScreenInfoResponse =
        requestMyPageScreenInfo(viewModel, accessToken)
}
