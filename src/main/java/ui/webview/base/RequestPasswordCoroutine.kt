package ui.webview.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WebViewViewModel.requestPasswordCoroutine() = withContext(Dispatchers.IO) { loginSDKManager.getPassword() }

/** The background task of the web view's password request (launchAsyncJob): the stored password. */
internal class RequestPasswordCoroutine(private val viewModel: WebViewViewModel) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = viewModel.requestPasswordCoroutine() ?: ""
}
