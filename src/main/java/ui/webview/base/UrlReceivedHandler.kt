/*
 * Publishes a received URL to the view model's URL LiveData.
 */
package ui.webview.base

internal class UrlReceivedHandler(private val viewModel: WebViewViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.urlLiveData.value = it
    }
}
