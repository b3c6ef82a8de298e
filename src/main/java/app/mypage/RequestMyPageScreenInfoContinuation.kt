package app.mypage

import com.valvilio.ecma.openapi.fashion.models.MyPageScreenInfoResponse

suspend fun requestMyPageScreenInfo(viewModel: MyPageViewModel, accessToken: String): MyPageScreenInfoResponse {
    // Loading becomes true only when logged out, null when the state is unknown, and is never
    // cleared here.
    viewModel.loading.value = viewModel.loggedInState.value?.not()
    return viewModel.myPageRepository.getMyPageScreen(accessToken, "TOP")
}
