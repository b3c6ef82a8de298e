/*
 * When loading the common setting fails, marks the magazine as unavailable.
 */
package ui.webview.base

internal class SettingLoadErrorHandler (private val viewModel: WebViewViewModel) : (Throwable) -> Unit{
    override fun invoke(error: Throwable) {
            viewModel.isMagazineAvailable.value = false
    }
}
