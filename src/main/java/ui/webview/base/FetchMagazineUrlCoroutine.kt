package ui.webview.base

internal suspend fun WebViewViewModel.fetchMagazineUrlCoroutine() = homeRepository.getCommonSetting()

/**
 * The background task of the magazine URL request (launchAsyncJob): the common setting that holds
 * it. The second argument is the continuation slot of the compiled form; it is not used.
 */
internal class FetchMagazineUrlCoroutine(
    private val viewModel: WebViewViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> jp.co.valvilio.fashionAndroid.models.datas.CommonSetting {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchMagazineUrlCoroutine()
}
