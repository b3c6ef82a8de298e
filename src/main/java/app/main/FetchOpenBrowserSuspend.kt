/*
 * Suspend wrapper that returns whatever getOpenBrowser from the home repository gives back.
 */
package app.main

@Suppress("UNCHECKED_CAST")
class FetchOpenBrowserSuspend(private val viewModel: MainViewModel) {
    suspend operator fun invoke() = viewModel.homeRepository.getOpenBrowser()
}
