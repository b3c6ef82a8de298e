package ui.webview.base

import app.login3.GetPasswordCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WebViewViewModel.requestPasswordCoroutine() = withContext(Dispatchers.IO, GetPasswordCoroutine(loginSDKManager))
