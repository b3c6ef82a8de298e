/*
 * Error callback that writes the failure into the view model's coordinate LiveData as an error
 * Resource.
 */
package app.torvilix

import jp.co.valvilio.fashionAndroid.models.datas.Resource

class CoordinateErrorHandler(private val viewModel: TorviLixViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.mutableCoordinates.value = Resource.error(throwable = error)
    }
}
