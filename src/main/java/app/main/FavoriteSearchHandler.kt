/*
 * Sends the query URL from a string event to the view model's tab navigation, flagged as coming
 * from favorites, with a FavoriteUrlHandler as the fragment-update callback.
 */
package app.main

import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.ui.favoritepage.FavoriteFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

internal class FavoriteSearchHandler(
    private val activity: MainActivity
) : Function1<Event<String>, Unit> {
    override fun invoke(value: Event<String>) {
        val queryUrl = value.getContentIfNotHandled()
        if (queryUrl != null) {
            activity.viewModel.navigateToTabUrl(
                url = queryUrl,
                isFromFavorite = true,
                isAlreadyRankingTab = activity.findHostChildFragment() is FavoriteFragment,
                onUpdateFragment = FavoriteUrlHandler(activity)
            )
        }
    }
}
