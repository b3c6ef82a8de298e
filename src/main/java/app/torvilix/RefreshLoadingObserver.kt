package app.torvilix

import app.constants.LoadState
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate
import jp.co.valvilio.fashionAndroid.models.datas.Resource

/**
 * Sets the refreshing flag from the current status of the coordinate list.
 */
class RefreshLoadingObserver(private val viewModel: TorviLixViewModel) : (Resource<List<Coordinate>>?) -> Unit {
    override fun invoke(data: Resource<List<Coordinate>>?) {
        // A null list value or any status other than REFRESH_LOADING clears the flag.
        viewModel.refreshing.value = viewModel.coordinates.value?.status == LoadState.REFRESH_LOADING
    }
}
