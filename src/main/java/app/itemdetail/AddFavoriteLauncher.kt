/*
 * Registers the item as a favourite when invoked with the add-button text. It does this by giving
 * the viewModel's launchAsyncJob a tracking action, a repository call, a response handler and an
 * error handler. Both handlers write into the viewModel's registerFavoriteResource, which is where
 * the outcome reaches its observers. A SUCCESS status also sends an Adjust event and a Braze
 * event.
 */
package app.itemdetail

import app.analytics.AdjustTracker
import app.base.TrackingAction
import app.braze.BrazeEvent
import jp.co.valvilio.fashionAndroid.models.datas.Resource

/**
 * Typed as a function from String to Unit, so it can be passed wherever a callback that takes the
 * button text is expected.
 */
internal class AddFavoriteLauncher(
    private val viewModel: ItemDetailViewModel,
    private val itemCode: String,
    private val variantCode: String,
    private val colorCode: String,
) : (String) -> Unit {
    override fun invoke(addButtonText: String) {
        viewModel.launchAsyncJob(
            TrackingAction.AddFavorite,
            // the repository takes the model code, then the site code (this launcher is given the site code first)
            { viewModel.favoriteRepository.registerFavoriteItem(addButtonText, variantCode, itemCode, colorCode) },
            { response ->
                val favoriteInfo = response.body?.registerFavoriteItemInfo
                when (response.status) {
                    "SUCCESS" -> {
                        // A SUCCESS whose body has no registerFavoriteItemInfo leaves the resource
                        // unchanged but still sends both tracking events.
                        if (favoriteInfo != null) {
                            viewModel.registerFavoriteResource.value = Resource.success(favoriteInfo)
                        }
                        viewModel.orderRepository.track(AdjustTracker.EventToken.ADD_FAVORITE, "fav_key")
                        viewModel.brazeServiceManager.logEvent(BrazeEvent.AddFavorite)
                    }
                    "FAILURE" -> {
                        // A FAILURE updates the resource only when the body's info carries a
                        // non-null error; otherwise observers see no change.
                        if (favoriteInfo != null && favoriteInfo.error != null) {
                            viewModel.registerFavoriteResource.value = Resource.error(null)
                        }
                    }
                    else -> {
                        // No-op for other status codes
                    }
                }
            },
            { errorMessage ->
                viewModel.registerFavoriteResource.value = Resource.error(null, errorMessage)
            },
        )
    }
}
