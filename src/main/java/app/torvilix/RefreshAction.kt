package app.torvilix

import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.torvilix.TorviLixFragment

/**
 * Implements a refresh action.
 */
class RefreshAction(private val fragment: TorviLixFragment) : () -> Unit {

    override fun invoke() {

        // The refresh-loading resource is handed to mutableCoordinates before the fetch starts,
        // and onInitialize runs last.
        fragment.apply {

            // Mark the coordinates as refreshing so the Observer uses this
            // in determining loading state.
            viewModel.mutableCoordinates.value = Resource.refreshLoading()

            // Fetch the recommended coordinates again.
            viewModel.getTorviLixList()

            onInitialize()
        }
    }
}
