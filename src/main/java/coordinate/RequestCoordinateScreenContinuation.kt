/*
 * Fetches the coordinate screen through the view model's repository, using a default filter when
 * none is given and passing 10.
 */
package coordinate

import coordinate.filter.CoordinateFilter

suspend fun requestCoordinateScreenContinuation(param: CoordinateFilter?, viewModel: CoordinateViewModel, accessToken: String, genderMasterId: Int, isMember: Boolean) =
    viewModel.homeRepository.getCoordinateScreen(accessToken, genderMasterId, isMember, param ?: CoordinateFilter(), 10)
