package app.favorite.item

import app.factory.AppExecutors
import app.provider.ProxyPreferences
import javax.inject.Inject

/**
 * Builds the favourite items screen's adapter for the screen that handles its rows' actions (the
 * screen is only known once it exists, so the component hands in this factory).
 */
class FavoriteItemAdapterFactory @Inject constructor(
    private val appExecutors: AppExecutors,
    private val prefs: ProxyPreferences,
) {
    fun create(actions: FavoriteItemActions): FavoriteItemAdapter = FavoriteItemAdapter(appExecutors, prefs, actions)
}
