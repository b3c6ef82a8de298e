/*
 * On home-screen failure, clears paging, marks logged out, and publishes the error.
 */
package app.home

class HomeScreenErrorHandler(private val viewModel: HomeViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.hasMoreSearchPages = false
        viewModel.isLoggedIn.setValue(false)
        viewModel.errorLive.setValue(p1)
    }
}
