/*
 * Publishes a home-screen body and marks the user logged in; a null body marks them logged out
 * instead. Either way the paging flag is cleared.
 */
package app.home

import com.valvilio.ecma.openapi.fashion.models.HomeScreenV4Response

class HomeScreenResponseHandler(private val viewModel: HomeViewModel) :
    (HomeScreenV4Response) -> Unit {
    override fun invoke(homeScreenV4Response: HomeScreenV4Response) {
        homeScreenV4Response.body?.let {
            viewModel.homeScreenResponse.setValue(it)
            viewModel.isLoggedIn.setValue(true)
        } ?: run {
            viewModel.isLoggedIn.setValue(false)
        }
        viewModel.hasMoreSearchPages = false
    }
}
