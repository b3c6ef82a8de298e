/*
 * Passes the browsing history items from a home screen response to the view model, or null when
 * any link in that chain is missing.
 */
package app.home

import com.valvilio.ecma.openapi.fashion.models.HomeScreenV4Response

class BrowsingHistoryResponseMapper(
    private val viewModel: HomeViewModel
) : Function1<HomeScreenV4Response, Unit> {

    override fun invoke(response: HomeScreenV4Response) {
        val items = response.body?.browsingHistoryInfo?.data?.items
        viewModel.updateBrowsingHistory(items)
    }
}
