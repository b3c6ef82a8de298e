/*
 * Sends the query URL from a string event to the view model's tab navigation, flagged as not
 * coming from favorites, with a RankingFragmentHandler as the fragment-update callback.
 */
package app.main

import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.ranking.RankingFragment

internal class RankingSearchHandler(
    private val activity: MainActivity
) : Function1<Event<String>, Unit> {
    override fun invoke(value: Event<String>) {
        val queryUrl = value.getContentIfNotHandled()
        if (queryUrl != null) {
            activity.viewModel.navigateToTabUrl(
                url = queryUrl,
                isFromFavorite = false,
                isAlreadyRankingTab = activity.findHostChildFragment() is RankingFragment,
                onUpdateFragment = RankingFragmentHandler(activity)
            )
        }
    }
}
